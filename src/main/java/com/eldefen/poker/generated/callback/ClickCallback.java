package com.eldefen.poker.generated.callback;

/**
 * Lets one handler serve many views; the stored position tells the handler which view was clicked.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Handler2 listener;
    final int position;

    public  interface Handler2 {
        void onClick2(int position, android.view.View view);
    }

    public ClickCallback(Handler2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener.onClick2(this.position, view);
    }
}
