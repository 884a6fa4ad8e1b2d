// Stand-in for Firebase Analytics' measurement service binder implementation (renamed analytics.ServiceStub).
package analytics;

public class ServiceStub {
    public final UploadService service;

    public ServiceStub(UploadService service) {
        this.service = service;
    }
}
