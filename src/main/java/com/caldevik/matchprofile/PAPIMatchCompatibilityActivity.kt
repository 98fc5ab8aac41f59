package com.caldevik.matchprofile

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.caldevik.dto.chat.CompatibilityDimension
import com.caldevik.matchprofile.adapter.CompatibilityAdapter
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity

/**
 * The compatibility of a match, opened from the compatibility button of the match profile: the
 * dimensions of the extra "dimensions" (already sorted) in a list, with the sorting header of
 * CompatibilityAdapter. The extra "matchItem" names the match.
 */
class PAPIMatchCompatibilityActivity : ObservableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // Null when the extra is missing; that null is passed to CompatibilityAdapter as is.
        val dimensions: ArrayList<CompatibilityDimension>? = intent.getParcelableArrayListExtra("dimensions")
        list.adapter = CompatibilityAdapter(dimensions)
        setContentView(list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes this activity, returning to the screen below it, instead of starting a
        // parent activity.
        finish()
        return true
    }
}
