/*
 * Only shows the guide layout, with no logic of its own, extending AppCompatActivity directly
 * rather than PyActivity.
 */
package com.elririx.b2b.ui.mall.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.elririx.b2b.R;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }
}
