// Stand-in for a Google UMP internal provider (renamed) whose product the consent factory passes on.
package providers;

import dao.FeedDaoImpl;

public interface DaoFactory {
    FeedDaoImpl create();
}
