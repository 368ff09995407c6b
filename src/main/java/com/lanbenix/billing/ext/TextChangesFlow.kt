/*
 * Forwards each EditText text change into a coroutine channel. textChanges registers it inside
 * callbackFlow and removes it when the flow closes.
 */
package com.lanbenix.billing.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel

internal class ChannelTextWatcher(
    private val channel: SendChannel<CharSequence?>,
) : TextWatcher {
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // trySend never suspends. If the channel cannot accept the value, the change is dropped.
        channel.trySend(s)
    }

    override fun afterTextChanged(s: Editable?) {
        // No action needed
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit
}
