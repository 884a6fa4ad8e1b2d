// Stand-in for GMS base's Api descriptor (renamed app.api.ApiInfo; only its type is used).
package app.api;

public class ApiInfo {
}
