// Stand-in for the measurement script engine's scope (renamed script.ScriptEnv; also named scope.ScriptScope): its evaluator.
package script;

public class ScriptEnv {
    public Object evaluator;
}
