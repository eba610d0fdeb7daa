// Stand-in for an unidentified library slide listener (no-op onSlide in CallbackDispatcher); only what callers use.
package slide;

public interface SlideListener {
    void onSlide(int position, float offset);
}
