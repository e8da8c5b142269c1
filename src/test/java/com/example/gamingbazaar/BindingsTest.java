/*
 * Inflates each generated view binding with one inflater and checks one field of each against the
 * id or the text in its layout. A layout change that drops or renames a checked view therefore
 * breaks either compilation or this test. All bindings share a single inflater, so they inflate
 * under the same context.
 */
package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.example.gamingbazaar.activites.MainActivity;
import com.example.gamingbazaar.databinding.ActivityProductDetailsBinding;
import com.example.gamingbazaar.databinding.ActivityProductGiftDetailsBinding;
import com.example.gamingbazaar.databinding.ActivityProductsCheckoutBinding;
import com.example.gamingbazaar.databinding.ActivitySplashBinding;
import com.example.gamingbazaar.databinding.FragmentGiftcardBinding;
import com.example.gamingbazaar.databinding.FragmentHomeBinding;
import com.example.gamingbazaar.databinding.FragmentTopupBinding;
import com.example.gamingbazaar.databinding.ItemShimmerPlaceholderBinding;
import com.example.gamingbazaar.databinding.ProductDetailsCardBinding;
import com.example.gamingbazaar.databinding.ProductsGiftcardBinding;
import com.example.gamingbazaar.databinding.ProductsTopupBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: every view binding inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        // Robolectric's setup runs create, start and resume, which yields an inflater from a
        // themed activity, so the layouts inflate against the activity's theme rather than a bare
        // application context.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).setup().get().getLayoutInflater();
        // The splash binding is checked by its text rather than its id, so this also confirms the
        // app-name string that layout shows.
        assertEquals("Gaming Bazaar", ActivitySplashBinding.inflate(inflater).appName.getText().toString());
        // Both details layouts use the id main, so each binding's main field must resolve to the
        // same R.id.main.
        assertEquals(R.id.main, ActivityProductDetailsBinding.inflate(inflater).main.getId());
        assertEquals(R.id.main, ActivityProductGiftDetailsBinding.inflate(inflater).main.getId());
        assertEquals(R.id.loading_overlay, ActivityProductsCheckoutBinding.inflate(inflater).loadingOverlay.getId());
        assertEquals(R.id.home_layout, FragmentHomeBinding.inflate(inflater).homeLayout.getId());
        assertEquals(R.id.topup_toolbar, FragmentTopupBinding.inflate(inflater).topupToolbar.getId());
        assertEquals(R.id.giftcard_toolbar, FragmentGiftcardBinding.inflate(inflater).giftcardToolbar.getId());
        // No field is compared for the shimmer placeholder; inflating it and reading its root is
        // the whole check, and it passes unless inflation throws.
        ItemShimmerPlaceholderBinding.inflate(inflater).getRoot();
        assertEquals(R.id.cardList, ProductDetailsCardBinding.inflate(inflater).cardList.getId());
        assertEquals(R.id.productCard, ProductsTopupBinding.inflate(inflater).productCard.getId());
        assertEquals(R.id.product_gift_Card, ProductsGiftcardBinding.inflate(inflater).productGiftCard.getId());
    }
}
