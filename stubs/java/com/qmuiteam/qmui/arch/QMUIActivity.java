/*
 * Stand-in for QMUI arch's QMUIActivity (com.qmuiteam.qmui.arch, not served here): an
 * AppCompatActivity whose back press goes through doOnBackPressed.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
