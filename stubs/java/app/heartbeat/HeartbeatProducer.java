// Stand-in for Firebase common's HeartBeatController interface (renamed app.heartbeat.HeartbeatProducer); the code only names the type.
package app.heartbeat;

public interface HeartbeatProducer {
}
