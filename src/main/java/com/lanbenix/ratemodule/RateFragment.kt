/*
 * Shows three icon buttons for rating, postponing or declining, and reports each tap to the parent
 * fragment. onViewCreated loads the icons with loadTopDrawable and registers this fragment as the
 * click listener. onClick then dispatches by view id to whichever listener interface the parent
 * implements.
 */
package com.lanbenix.ratemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

class RateFragment : Fragment(), View.OnClickListener {
    companion object {
        fun createInstance() = RateFragment()
    }

    override fun onClick(v: View) {
        // Only the parent fragment is consulted, not the host activity, and if it implements
        // neither interface the tap is ignored.
        val parent = parentFragment
        if (parent is RateFragmentListener) {
            when (v.id) {
                R.id.rate_button -> parent.onRateClicked()
                R.id.later_button -> parent.onLaterClicked()
                R.id.never_button -> parent.onNeverClicked()
            }
        } else if (parent is RateDialogListener) {
            when (v.id) {
                R.id.rate_button -> parent.onRateClicked()
                R.id.later_button -> parent.onLaterClicked()
                R.id.never_button -> parent.onNeverClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.rate_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rateButton = view.findViewById<AppCompatTextView>(R.id.rate_button)
        val laterButton = view.findViewById<AppCompatTextView>(R.id.later_button)
        val neverButton = view.findViewById<AppCompatTextView>(R.id.never_button)
       // Icons are loaded only while the fragment is attached to a context.
       context?.let{ context ->
           rateButton?.loadTopDrawable(context,R.drawable.rate)
           laterButton?.loadTopDrawable(context,R.drawable.later)
           neverButton?.loadTopDrawable(context,R.drawable.never)
       }
        // The layout must define all three ids, or these assertions throw when the view is
        // created.
        rateButton!!.setOnClickListener(this)
        laterButton!!.setOnClickListener(this)
        neverButton!!.setOnClickListener(this)
    }
}
