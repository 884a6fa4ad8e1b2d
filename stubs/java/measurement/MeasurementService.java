// Stands in for Firebase Analytics service (renamed); clock is its time source.
package measurement;

public class MeasurementService {
    public final Object clock = new Object();
}
