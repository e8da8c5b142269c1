/*
 * Opens each details screen with the same two-package JSON and walks through its flow: choosing a
 * package card reveals the quantity controls, plus and minus change the quantity and the total,
 * and the buy button starts products_checkout. Both screens pass on the package text prefixed by
 * the quantity, the total as a plain number, the product id and the quantity, and both set
 * products_checkout's static title. Only the top-up screen asks for a player id.
 */
package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 and 8: the packages of a product, quantity and total, and the way to checkout. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Two packages, 100 at 95 and 310 at 280; both screens parse them from the pack extra, the
     * same key ProductAdapter sends.
     */
    private static final String PACK = "[{\"package\":\"100 Diamonds\",\"price\":\"95\"},{\"package\":\"310 Diamonds\",\"price\":\"280\"}]";

    private static <T extends Activity> T open(Class<T> screen, String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pack", PACK).putExtra("product_Id", productId);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper lets the package RecyclerView lay out its cards, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Works only for positions that are already laid out; for any other position the holder is
     * null and reading itemView throws.
     */
    private static View card(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void topUpPackageQuantityAndPlayerIdLeadToCheckout() {
        // ProductDetails takes its title from this static field when it is created, so the field
        // is set before open.
        ProductDetails.productName = "Free Fire Diamonds";
        ProductDetails details = open(ProductDetails.class, "101");
        assertEquals("Free Fire Diamonds", details.getSupportActionBar().getTitle().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.packageList)).getAdapter().getItemCount());
        View first = card(details, R.id.packageList, 0);
        assertEquals("100 Diamonds", text(first, R.id.pList));
        assertEquals("95 tk", text(first, R.id.price));

        // Selecting a package shows the quantity layout with the quantity starting at 1.
        first.findViewById(R.id.cardList).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.quantityLayout).getVisibility());
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.txtQuantity));
        click(details, R.id.btnPlus, 2);
        assertEquals("3", text(details.getWindow().getDecorView(), R.id.txtQuantity));
        // Worked total: quantity 3 times price 95 gives 285, shown with " tk".
        assertEquals("285 tk", text(details.getWindow().getDecorView(), R.id.product_price));
        // Three minus taps from 3 stop at 1, because the quantity does not go below 1.
        click(details, R.id.btnMinus, 3);
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.txtQuantity));
        // Back to 3, the state the checkout extras checked below expect.
        click(details, R.id.btnPlus, 2);

        // With the player id empty, the button sets an error on that field and starts nothing.
        details.findViewById(R.id.pButton).performClick();
        EditText playerId = details.findViewById(R.id.input_player_id);
        assertEquals("Input Player ID", playerId.getError().toString());
        assertNull(shadowOf(details).getNextStartedActivity());

        playerId.setText("55501234");
        details.findViewById(R.id.pButton).performClick();
        Intent checkout = shadowOf(details).getNextStartedActivity();
        assertEquals(products_checkout.class.getName(), checkout.getComponent().getClassName());
        // productVer is the quantity, " x ", then the package name; prodPrice is the total without
        // " tk".
        assertEquals("3 x 100 Diamonds", checkout.getStringExtra("productVer"));
        assertEquals("285", checkout.getStringExtra("prodPrice"));
        assertEquals("101", checkout.getStringExtra("product_Id"));
        assertEquals("55501234", checkout.getStringExtra("input_player_id"));
        assertEquals("3", checkout.getStringExtra("quantity"));
        // Setting checkout's static title is a side effect of the button click.
        assertEquals("Free Fire Diamonds", products_checkout.product_tittle);
    }

    @Test
    public void giftCardPackageAndQuantityLeadToCheckoutWithoutPlayerId() {
        product_gift_details.productName = "Google Play Gift Card";
        product_gift_details details = open(product_gift_details.class, "201");
        assertEquals("Google Play Gift Card", text(details.getWindow().getDecorView(), R.id.product_gift_Tittle));

        // Selecting the second card after the first moves bg_selected to it and resets the first
        // card to bg_unselected, so the earlier choice loses its highlight.
        card(details, R.id.package_gift_List, 0).findViewById(R.id.cardList).performClick();
        View second = card(details, R.id.package_gift_List, 1);
        second.findViewById(R.id.cardList).performClick();
        assertEquals(R.drawable.bg_unselected, shadowOf(card(details, R.id.package_gift_List, 0)
                .findViewById(R.id.cardList).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_selected, shadowOf(second.findViewById(R.id.cardList).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, details.findViewById(R.id.gift_quantityLayout).getVisibility());
        // The quantity goes 1, 2, 1 (the second minus at 1 changes nothing), then 2, so the total
        // is 2 x 280 = 560.
        click(details, R.id.gift_btnPlus, 1);
        click(details, R.id.gift_btnMinus, 2);
        click(details, R.id.gift_btnPlus, 1);
        assertEquals("560 tk", text(details.getWindow().getDecorView(), R.id.product_gift_price));

        // No player id is entered before the gift button starts checkout.
        details.findViewById(R.id.gift_Button).performClick();
        Intent checkout = shadowOf(details).getNextStartedActivity();
        assertEquals(products_checkout.class.getName(), checkout.getComponent().getClassName());
        assertEquals("2 x 310 Diamonds", checkout.getStringExtra("productVer"));
        assertEquals("560", checkout.getStringExtra("prodPrice"));
        assertEquals("201", checkout.getStringExtra("product_Id"));
        assertEquals("2", checkout.getStringExtra("quantity"));
        assertEquals("Google Play Gift Card", products_checkout.product_tittle);
    }
}
