/*
 * Displays the confirmation screen after an order is placed. onCreate binds the views, copies the
 * order details from the starting Intent's string extras into them, and stamps the current date
 * and time in the Asia/Dhaka zone. The order number can be copied to the clipboard, and the home
 * button opens MainActivity. The extra keys read here must match the ones the sending screen puts
 * into the Intent.
 */
package com.example.gamingbazaar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.gamingbazaar.activites.MainActivity;
import com.github.nobobutton.NoboButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class order_summery extends AppCompatActivity {
    /**
     * View references bound in onCreate; they stay null until setContentView and the findViewById
     * calls have run.
     */
    NoboButton button_go_home;
    ImageView copy;
    TextView text_order_number;
    TextView text_order_time;
    TextView text_package;
    TextView text_product_price;
    TextView text_success_message;
    TextView txtOrderDate;
    TextView txtPaymentMethod;
    TextView txtPaymentNumber;
    TextView txtProduct;
    TextView txtTotal;
    TextView txtTrxId;
    TextView txtUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_summery);
        this.text_order_number = findViewById(R.id.text_order_number);
        this.text_order_time = findViewById(R.id.text_order_time);
        this.txtOrderDate = findViewById(R.id.text_order_date);
        this.txtProduct = findViewById(R.id.text_product_name);
        this.text_package = findViewById(R.id.text_package);
        this.text_product_price = findViewById(R.id.text_product_price);
        this.txtTotal = findViewById(R.id.text_total);
        this.txtPaymentMethod = findViewById(R.id.text_payment_method);
        this.txtPaymentNumber = findViewById(R.id.text_payment_number);
        this.txtTrxId = findViewById(R.id.text_transaction_id);
        this.txtUid = findViewById(R.id.text_uid);
        this.text_success_message = findViewById(R.id.text_success_message);
        this.copy = findViewById(R.id.copy);
        this.button_go_home = findViewById(R.id.button_go_home);
        // Every value comes from a string extra. A missing key yields null, which shows as "#null"
        // or "৳ null" where it is joined to a prefix and as empty text where it is passed straight
        // to setText.
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("order_id");
        String productName = intent.getStringExtra("product_name");
        String packageName = intent.getStringExtra("package_name");
        String totalAmount = intent.getStringExtra("product_total");
        String paymentMethod = intent.getStringExtra("payment_method");
        String paymentNumber = intent.getStringExtra("payment_number");
        String transactionId = intent.getStringExtra("trx_id");
        String uid = intent.getStringExtra("uid");
        this.text_order_number.setText("#" + orderId);
        // Date and time are read when the screen is built, not taken from the order, so a
        // recreated activity shows a later time.
        this.txtOrderDate.setText(getCurrentDate());
        this.text_order_time.setText(getCurrentTime());
        this.txtProduct.setText(productName);
        this.text_package.setText(packageName);
        // The same total string fills both the product price row and the total row, each prefixed
        // with the taka sign.
        this.text_product_price.setText("৳ " + totalAmount);
        this.txtTotal.setText("৳ " + totalAmount);
        this.txtPaymentMethod.setText(paymentMethod);
        this.txtPaymentNumber.setText(paymentNumber);
        this.txtTrxId.setText(transactionId);
        this.txtUid.setText(uid);
        // The lambda copies the orderId extra itself, without the "#" prefix shown on screen.
        this.copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", orderId);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Order number copied!", Toast.LENGTH_SHORT).show();
        });
        // MainActivity is started without finish() or intent flags, so this screen stays in the
        // back stack beneath it.
        this.button_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeIntent = new Intent(order_summery.this, MainActivity.class);
                order_summery.this.startActivity(homeIntent);
            }
        });
    }

    private String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The fixed Asia/Dhaka zone gives the same year-month-day date on every device, whatever
        // the device's own time zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        return sdf.format(new Date());
    }

    private String getCurrentTime() {
        // "hh" is the 12-hour clock and "a" the AM/PM marker, so 15:07:09 prints as 03:07:09 PM,
        // with the marker text following the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        return sdf.format(new Date());
    }
}
