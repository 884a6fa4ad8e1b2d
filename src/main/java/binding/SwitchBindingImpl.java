package binding;

/** The switch row binding used at run time. */
public class SwitchBindingImpl extends SwitchBinding {
}
