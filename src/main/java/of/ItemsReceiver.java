package of;

import java.util.List;

/** Takes the latest list of items of a torrent-manager screen. */
public interface ItemsReceiver {
    void setItems(List items);
}
