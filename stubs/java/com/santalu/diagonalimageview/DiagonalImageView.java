package com.santalu.diagonalimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the santalu DiagonalImageView (not served by the registries): an image view the
 * layouts inflate and Picasso loads into.
 */
public class DiagonalImageView extends AppCompatImageView {

    public DiagonalImageView(Context context) {
        super(context);
    }

    public DiagonalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiagonalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
