/*
 * Shows a screen whose manage button calls ConsentResetter.reset() and then opens a non-cancelable
 * acknowledgment dialog, while the close button simply finishes the activity. Orientation is
 * locked to portrait when the portrait_only boolean resource is true. The logo image is replaced
 * only when a logo object is available.
 */
package com.dordano.sibbocmp;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.smartadserver.android.smartcmp.R;

public class RigthToBeForgottenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rigth_to_be_forgotten_activity_layout);

        // Checked after setContentView; when the resource is false, orientation is left free to
        // follow the device.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ImageView logoImageView = (ImageView) findViewById(R.id.smart_logo);
        com.smartadserver.android.smartcmp.c.a_2 logo = com.smartadserver.android.smartcmp.b.a_2.a().b();
        // A null result leaves whatever image the layout already sets on smart_logo.
        if (logo != null) {
            logoImageView.setImageResource(logo.a());
        }

        Button closeButton = (Button) findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RigthToBeForgottenActivity.this.finish();
            }
        });

        AppCompatButton manageButton = (AppCompatButton) findViewById(R.id.manage_button);
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsentResetter consentResetter = new ConsentResetter(getApplication());
                // Runs synchronously inside the click, before the dialog is built, so the dialog
                // appears only after reset() returns.
                consentResetter.reset();
                new AlertDialog.Builder(RigthToBeForgottenActivity.this)
                .setTitle(R.string.cmp_rigth_to_be_title_dialog)
                .setMessage(R.string.cmp_rigth_to_be_text_dialog)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // Because the dialog is built with setCancelable(false), back press and
                    // outside touches do not close it, so leaving it goes through this handler,
                    // which makes the call below and then finishes the activity.
                    public void onClick(DialogInterface dialog, int which) {
                        com.smartadserver.android.smartcmp.b.a_2.a().c();
                        RigthToBeForgottenActivity.this.finish();
                    }
                }).setCancelable(false)
                .show();
            }
        });
    }
}
