// Stand-in for a datatransport value holder (renamed app.holder.Holder).
package app.holder;

public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
