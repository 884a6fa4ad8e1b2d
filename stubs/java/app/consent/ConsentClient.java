// Stand-in for Google UMP's internal network client (renamed); it makes no requests.
package app.consent;

public class ConsentClient {
}
