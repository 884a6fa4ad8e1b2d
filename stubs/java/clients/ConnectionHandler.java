// Stands in for GMS base connection failure listener owner (renamed).
package clients;

public class ConnectionHandler {
    public void onConnectionFailed() {
    }
}
