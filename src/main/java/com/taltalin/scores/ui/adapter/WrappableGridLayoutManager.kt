package com.taltalin.scores.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager for a RecyclerView nested in a list row. GridLayoutManager measures its
 * children itself, so the grid wraps its content when the RecyclerView uses wrap_content.
 */
class WrappableGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
