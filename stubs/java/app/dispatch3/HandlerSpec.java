// Stand-in for a Glide factory spec (renamed).
package app.dispatch3;

public class HandlerSpec {
}
