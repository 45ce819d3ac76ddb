/*
 * Creates the objects of the attack tree EMF model. init returns the factory already registered
 * under the package's namespace URI when there is one, and otherwise a new instance. The generic
 * create(EClass) turns a classifier ID into a call to one of the typed create methods, each of
 * which constructs the matching implementation class directly. getAttackTreePackage gives the
 * package this factory is attached to, while the static getPackage reads the package singleton.
 */
package uibk.safesec.attackTree.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTree;
import uibk.safesec.attackTree.AttackTreeElement;
import uibk.safesec.attackTree.AttackTreeFactory;
import uibk.safesec.attackTree.AttackTreeModel;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.AttackTreeSubElements;
import uibk.safesec.attackTree.CVE;
import uibk.safesec.attackTree.CVSSVECTORList;
import uibk.safesec.attackTree.CWE;
import uibk.safesec.attackTree.Gate;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.Property;
import uibk.safesec.attackTree.PropertyList;
import uibk.safesec.attackTree.ScoreList;
import uibk.safesec.attackTree.SubTree;
import uibk.safesec.attackTree.Type;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AttackTreeFactoryImpl extends EFactoryImpl implements AttackTreeFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static AttackTreeFactory init() {
		// The registry is looked up by the package namespace URI and yields null when nothing is
		// registered yet. Any exception is logged instead of thrown, including a failing cast when
		// the registered factory is of another type.
		try {
			AttackTreeFactory theAttackTreeFactory = (AttackTreeFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.safesec.uibk/AttackTree"); 
			if (theAttackTreeFactory != null) {
				return theAttackTreeFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup found nothing or failed. The new factory is returned without
		// being put into the registry, so a later init call repeats the lookup.
		return new AttackTreeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public AttackTreeFactoryImpl() {
		super();
	}

	/**
	 * Each case is the classifier ID the package assigns to that class, read from the package's
	 * constants, so the cases follow the package when its classes are added or reordered.
	 */
	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the AttackTree package, in declaration order
		switch (eClass.getClassifierID()) {
		case AttackTreePackage.MODEL: return createModel();
		case AttackTreePackage.ATTACK_TREE_MODEL: return createAttackTreeModel();
		case AttackTreePackage.ATTACK_TREE_ELEMENT: return createAttackTreeElement();
		case AttackTreePackage.ATTACK_TARGET: return createAttackTarget();
		case AttackTreePackage.CVSSVECTOR_LIST: return createCVSSVECTORList();
		case AttackTreePackage.SCORE_LIST: return createScoreList();
		case AttackTreePackage.SUB_TREE: return createSubTree();
		case AttackTreePackage.GATE: return createGate();
		case AttackTreePackage.ATTACK_STEP: return createAttackStep();
		case AttackTreePackage.ATTACK_TREE_SUB_ELEMENTS: return createAttackTreeSubElements();
		case AttackTreePackage.ATTACK_TREE: return createAttackTree();
		case AttackTreePackage.CWE: return createCWE();
		case AttackTreePackage.CVE: return createCVE();
		case AttackTreePackage.PROPERTY_LIST: return createPropertyList();
		case AttackTreePackage.PROPERTY: return createProperty();
		case AttackTreePackage.TYPE: return createType();
		default:
			// Any classifier ID without a case above ends here. The message carries the class
			// name, not the numeric ID.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method builds a new object that no other object or resource contains yet.
	 * To be saved, it has to be added to a containment feature or to a resource's contents.
	 */
	public Model createModel() {
		return new ModelImpl();
	}

	public AttackTreeModel createAttackTreeModel() {
		return new AttackTreeModelImpl();
	}

	public AttackTreeElement createAttackTreeElement() {
		return new AttackTreeElementImpl();
	}

	public AttackTarget createAttackTarget() {
		return new AttackTargetImpl();
	}

	public CVSSVECTORList createCVSSVECTORList() {
		return new CVSSVECTORListImpl();
	}

	public ScoreList createScoreList() {
		return new ScoreListImpl();
	}

	public SubTree createSubTree() {
		return new SubTreeImpl();
	}

	public Gate createGate() {
		return new GateImpl();
	}

	public AttackStep createAttackStep() {
		return new AttackStepImpl();
	}

	public AttackTreeSubElements createAttackTreeSubElements() {
		return new AttackTreeSubElementsImpl();
	}

	public AttackTree createAttackTree() {
		return new AttackTreeImpl();
	}

	public CWE createCWE() {
		return new CWEImpl();
	}

	public CVE createCVE() {
		return new CVEImpl();
	}

	public PropertyList createPropertyList() {
		return new PropertyListImpl();
	}

	public Property createProperty() {
		return new PropertyImpl();
	}

	public Type createType() {
		return new TypeImpl();
	}

	/**
	 * getEPackage returns the package this factory was set on. The cast throws ClassCastException
	 * if that is some other package, and yields null if no package is set.
	 */
	public AttackTreePackage getAttackTreePackage() {
		return (AttackTreePackage)getEPackage();
	}

	/**
	 * Reads the package singleton directly rather than the package this instance is attached to.
	 */
	@Deprecated
	public static AttackTreePackage getPackage() {
		return AttackTreePackage.eINSTANCE;
	}

} //AttackTreeFactoryImpl
