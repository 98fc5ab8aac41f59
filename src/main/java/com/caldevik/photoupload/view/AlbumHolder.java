/*
 * Holds the album title TextView that ButterKnife looks up in a row view when the holder is
 * created, using the platform id text1.
 */
package com.caldevik.photoupload.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AlbumHolder {

    @BindView(android.R.id.text1)
    public TextView albumTitle;

    public AlbumHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
