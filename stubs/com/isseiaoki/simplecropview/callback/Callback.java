package com.isseiaoki.simplecropview.callback;

// Stand-in for SimpleCropView's Callback (com.isseiaoki:simplecropview, which no registry serves).

public interface Callback {
    void onError(Throwable e);
}
