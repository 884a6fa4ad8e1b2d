// Stand-in for Firebase components' Qualified (renamed components.QualifiedKey): a component type with an optional qualifier annotation.
package components;

public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified key of type. */
    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey k = (QualifiedKey) o;
        return type.equals(k.type) && (qualifier == null ? k.qualifier == null : qualifier.equals(k.qualifier));
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (qualifier == null ? 0 : qualifier.hashCode());
    }
}
