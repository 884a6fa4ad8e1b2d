// Stands in for Glide's kind of resource a ResourceLoader serves (renamed).
package loaders;

public enum ResourceType {
    DEFAULT
}
