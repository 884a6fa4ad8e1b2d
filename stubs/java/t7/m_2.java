// Stands in for an unidentified library list element type.
package t7;

public class m_2 {
    public m_2() {}
}
