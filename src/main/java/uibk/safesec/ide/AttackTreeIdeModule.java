package uibk.safesec.ide;

/**
 * Use this class to register ide components.
 */
public class AttackTreeIdeModule extends AbstractAttackTreeIdeModule {
}
