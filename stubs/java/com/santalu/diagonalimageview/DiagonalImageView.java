/*
 * Stand-in for com.santalu:diagonal-imageview, which no registry here serves. The app only inflates it
 * from a layout and loads an image into it, so it is a plain ImageView: the diagonal clipping of the
 * real view is not drawn.
 */
package com.santalu.diagonalimageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class DiagonalImageView extends AppCompatImageView {

    public DiagonalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
