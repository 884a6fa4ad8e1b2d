// Stands in for an unidentified library item type (handled by a merged class's handle()).
package t7;

public class c_2 {
}
