// Stand-in for the measurement script engine's scope under its other name (renamed scope.ScriptScope): the same
// scope as script.ScriptEnv, so it is passed wherever that one is taken.
package scope;

import script.ScriptEnv;

public class ScriptScope extends ScriptEnv {
}
