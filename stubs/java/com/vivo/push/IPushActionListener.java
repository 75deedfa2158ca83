// Stand-in for the vendor push SDK's action listener: it receives the state code of a push action.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int code);
}
