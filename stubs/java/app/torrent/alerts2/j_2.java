// Stand-in for RecyclerView internal ChildHelper callback (private in RecyclerView): B is the RecyclerView.
package app.torrent.alerts2;

public class j_2 {
    public Object B;

    public j_2(Object recyclerView) {
        this.B = recyclerView;
    }
}
