/*
 * Shows order items, totals, payment results and a rotating ad carousel on a secondary Display.
 * onCreate binds every view and hands one shared order-items adapter to both item lists. It also
 * starts a Timer whose background thread posts the Update runnable to a Handler, so scrolling runs
 * on the thread that created the presentation. onStop cancels that timer and onStart rebuilds it.
 * Callers push new data through notifyAdapter and notifyAdsAdapter, and show payment outcomes
 * through successFailedDialog.
 */
package com.garrotra.epos_2021.second_display;

import android.app.Presentation;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.OrderItemsSecondDisplayAdapter;
import com.garrotra.epos_2021.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class SecondDisplay extends Presentation {
    AdsSecondDisplayViewPagerAdapter vpAdapter;
    Context outerContext;
    public TextView tvTitle, txtOrderNumber, tvGrandTotal, tvCardAmount, tvPaymentMethodName, tvSubtotal, tvDelivery, tvVoucher, tvDiscount, tvGratuity, tvServiceFee, txtCustomerName, txtCustomerNumber, tvMessageCard, tvMessageCard1;
    public RecyclerView vpDoubleScreen, rvSelectedProducts, rvSelectedProductsPayment;
    Timer timer;
    Handler handler;
    Runnable Update;
    OrderItemsSecondDisplayAdapter orderItemsSecondDisplayAdapter;
    public LottieAnimationView animationView;
    public ImageView imgBusinessLogo;
    public LinearLayout llBottomLayout, ll_SubTotal, ll_Voucher, llGrandTotal, ll_Discount, ll_Gratuity, ll_ServiceCharge, ll_Delivery;
    public ConstraintLayout constItem, constHomeScreen, constPaymentSuccessfull, constCardReader;
    /**
     * Backing list for the order-items adapter: it is handed over in onCreate, and notifyAdapter
     * replaces it rather than clearing it.
     */
    public ArrayList<Object> objects = new ArrayList<>();

    /**
     * Creates the presentation on the given display.
     *
     * @param outerContext The outer context from which the presentation's
     *                     own context is derived.
     * @param display      The display to which the presentation should be attached.
     */
    public SecondDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        // Kept so adapters, layout managers and the ads' Glide loads use the caller's context
        // rather than the presentation's own display-bound context.
        this.outerContext = outerContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_second_display);

        orderItemsSecondDisplayAdapter = new OrderItemsSecondDisplayAdapter(outerContext, objects);

        // Below API S_V2 the window type is set to application overlay; this is done in onCreate,
        // which runs before the dialog's window is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            Objects.requireNonNull(getWindow()).setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }

        tvTitle = findViewById(R.id.tvTitle);
        animationView = findViewById(R.id.animation_view);
        vpDoubleScreen = findViewById(R.id.vpDoubleScreen);
        txtOrderNumber = findViewById(R.id.txtOrderNumber);
        rvSelectedProducts = findViewById(R.id.rvSelectedProducts);
        rvSelectedProductsPayment = findViewById(R.id.rvSelectedProductsPayment);
        ll_SubTotal = findViewById(R.id.ll_SubTotal);
        llBottomLayout = findViewById(R.id.llBottomLayout);
        ll_Voucher = findViewById(R.id.ll_Voucher);
        llGrandTotal = findViewById(R.id.llGrandTotal);
        constItem = findViewById(R.id.constItemView);
        imgBusinessLogo = findViewById(R.id.imgBusinessLogo);
        constHomeScreen = findViewById(R.id.constHomeScreen);
        constPaymentSuccessfull = findViewById(R.id.constPaymentSuccessfull);
        constCardReader = findViewById(R.id.constCardReader);
        ll_Discount = findViewById(R.id.ll_Discount);
        ll_Gratuity = findViewById(R.id.ll_Gratuity);
        ll_ServiceCharge = findViewById(R.id.ll_ServiceCharge);
        ll_Delivery = findViewById(R.id.ll_Delivery);
        tvSubtotal = findViewById(R.id.tvSubtotal);
        tvDelivery = findViewById(R.id.tvDelivery);
        tvVoucher = findViewById(R.id.tvVoucher);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvGratuity = findViewById(R.id.tvGratuity);
        tvServiceFee = findViewById(R.id.tvServiceFee);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        tvPaymentMethodName = findViewById(R.id.tvPaymentMethodName);
        tvCardAmount = findViewById(R.id.tvCardAmount);
        txtCustomerName = findViewById(R.id.txtCustomerName);
        txtCustomerNumber = findViewById(R.id.txtCustomerNumber);
        tvMessageCard = findViewById(R.id.tvMessageCard);
        tvMessageCard1 = findViewById(R.id.tvMessageCard1);

        rvSelectedProducts.setLayoutManager(new WrapContentLinearLayoutManager(outerContext, LinearLayoutManager.VERTICAL, false));
        // Item animations are off so data changes redraw the rows at once, without default change
        // animations.
        rvSelectedProducts.setItemAnimator(null);
        rvSelectedProducts.setAdapter(orderItemsSecondDisplayAdapter);

        rvSelectedProductsPayment.setLayoutManager(new WrapContentLinearLayoutManager(outerContext, LinearLayoutManager.VERTICAL, false));
        rvSelectedProductsPayment.setItemAnimator(null);
        // Both lists share one adapter instance, so a single notifyAdapter call refreshes the item
        // list and the payment list together.
        rvSelectedProductsPayment.setAdapter(orderItemsSecondDisplayAdapter);

        if (MyApp.getInstance().businessLogo != null) {
            imgBusinessLogo.setImageBitmap(MyApp.getInstance().businessLogo);
        } else {
            imgBusinessLogo.setImageResource(R.mipmap.ic_launcher_garrotra);
        }

        vpAdapter = new AdsSecondDisplayViewPagerAdapter(outerContext, new ArrayList<>());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(outerContext, LinearLayoutManager.HORIZONTAL, false);

        // PagerSnapHelper makes the horizontal list settle on exactly one ad after each scroll,
        // giving pager behaviour.
        final SnapHelper snapHelper = new PagerSnapHelper();

        vpDoubleScreen.setLayoutManager(mLayoutManager);
        snapHelper.attachToRecyclerView(vpDoubleScreen);
        vpDoubleScreen.setAdapter(vpAdapter);


        /*After setting the adapter use the timer */
        handler = new Handler();
        // The Handler is bound to the looper of the thread running onCreate, so Update runs there
        // and not on the Timer thread. It advances currentPage and wraps it: with three ads the
        // pages go 1, 2, 0, 1, and with none it stays at 0 because 1 >= 0.
        Update = () -> {
            int count = vpAdapter.getSize();

            if (++currentPage >= count) {
                currentPage = 0;
            }
            vpDoubleScreen.smoothScrollToPosition(currentPage);

        };

        // With a period, Timer.schedule runs at fixed delay: the first post comes after DELAY_MS
        // (1 s), then about every PERIOD_MS (8 s) measured from the previous run.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * These initialisers run in the constructor, so the values are set before onCreate reads them
     * even though they are declared below it.
     */
    int currentPage = 0;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 8000; // time in milliseconds between successive task executions.

    @Override
    protected void onStart() {
        super.onStart();
        // Skips the first start, where onCreate already made a timer, and rebuilds one only after
        // onStop nulled it, since a cancelled Timer accepts no new tasks.
        if (timer == null && Update != null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);
        }
    }

    @Override
    protected void onStop() {
        // Cancelling stops future ticks, and removeCallbacks drops an Update already posted but
        // not yet run, so no scroll happens after stop.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(Update);
        }
        super.onStop();
    }

    public void notifyAdsAdapter(ArrayList<AdsModel> objects) {
        // currentPage is not reset; if the new list is shorter, the next tick wraps it, e.g. page
        // 4 with two ads becomes 0 because 5 >= 2.
        vpAdapter.notifyData(objects);
    }

    public void notifyAdapter(ArrayList<Object> stringList) {
        // The field is repointed too, so it names the same list the adapter now holds.
        this.objects = stringList;
        orderItemsSecondDisplayAdapter.notifyData(stringList);
    }

    public void successFailedDialog(int TYPE, String message) {
        tvTitle.setText(message);
        animationView.setVisibility(View.VISIBLE);

        // TYPE 1 plays the success animation, 2 the failure one, and any other value falls back to
        // success; this class only ever makes the view visible.
        if (TYPE == 1) {
            animationView.setAnimation(R.raw.payment_successful);
        } else if (TYPE == 2) {
            animationView.setAnimation(R.raw.payment_failed);
        } else {
            animationView.setAnimation(R.raw.payment_successful);
        }
        animationView.playAnimation();
    }
}
