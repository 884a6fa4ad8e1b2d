// Stand-in for RxJava 2 SingleDoOnSuccess (its onSuccess consumer field is package-private): consumer sees each success value first.
package operators;

import io.reactivex.functions.Consumer;

public class SuccessPeekOperator {
    public Consumer consumer;
}
