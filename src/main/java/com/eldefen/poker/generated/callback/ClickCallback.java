/*
 * Turns a view click into a call on a shared Listener, passing the fixed position given at
 * construction so one listener can tell many click sources apart.
 */
package com.eldefen.poker.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public  interface Listener {
        void _internalCallbackOnClick(int position, android.view.View view);
    }

    public ClickCallback(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(this.position, view);
    }
}
