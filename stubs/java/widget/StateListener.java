// Stand-in for an unidentified library state listener (no-op onIdle/onStateChanged in CallbackDispatcher); only what callers use.
package widget;

public interface StateListener {
    void onIdle(int state);

    void onStateChanged(int newState);
}
