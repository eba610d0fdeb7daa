// Stand-in for CardView's private CardViewDelegate (card background b_2, card view c, setShadowPadding U); only what callers use.
package B;

public abstract class j_2 {
    public Object b_2;
    public Object c;

    public abstract void U(int left, int top, int right, int bottom);
}
