// Stand-in for Firebase common's HeartBeatInfo interface (renamed app.heartbeat.HeartbeatInfoSource); the code only names the type.
package app.heartbeat;

public interface HeartbeatInfoSource {
}
