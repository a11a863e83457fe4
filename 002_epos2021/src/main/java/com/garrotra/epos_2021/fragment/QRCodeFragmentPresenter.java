/*
 * A Presentation for a secondary Display that inflates fragment_qr_presenter, finds the QR card
 * and its image view, and hides the image when it is created.
 */
package com.garrotra.epos_2021.fragment;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.garrotra.R;

public class QRCodeFragmentPresenter extends Presentation {
    CardView cardQr;
    ImageView imgQrCode;

    public QRCodeFragmentPresenter(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qr_presenter);
        // The window type is set to TYPE_APPLICATION_OVERLAY before the views are looked up and
        // the QR image is hidden.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        cardQr = findViewById(R.id.cardQr);
        imgQrCode = findViewById(R.id.imgQrCode);
        imgQrCode.setVisibility(View.GONE);
    }
}
