// Stand-in for Firebase components' ComponentContainer (renamed components.ServiceLocator): looks up components by class or qualifier.
package components;

import java.util.Set;

import inject.Observer;

public interface ServiceLocator {
    Object get(Class<?> type);

    Object getQualified(QualifiedKey key);

    Observer getProvider(Class<?> type);

    Set setOf(QualifiedKey key);
}
