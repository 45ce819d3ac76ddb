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
		// The registry is checked first so that callers share any factory already registered under
		// this namespace URI. A failed lookup is logged and does not propagate; control falls
		// through to building a new factory.
		try {
			AttackTreeFactory theAttackTreeFactory = (AttackTreeFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.safesec.uibk/AttackTree"); 
			if (theAttackTreeFactory != null) {
				return theAttackTreeFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// This is reached when nothing is registered under the URI, or when the lookup or cast
		// threw. The new instance is not added to the registry here.
		return new AttackTreeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public AttackTreeFactoryImpl() {
		super();
	}

	/**
	 * Each case number must equal the classifier ID the package assigns to that class. If classes
	 * are added to or reordered in the package without renumbering these cases, the wrong type is
	 * returned or an exception is thrown.
	 */
	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the AttackTree package, in declaration order
		switch (eClass.getClassifierID()) {
		case 0: return (EObject)createModel();
		case 1: return (EObject)createAttackTreeModel();
		case 2: return (EObject)createAttackTreeElement();
		case 3: return (EObject)createAttackTarget();
		case 4: return (EObject)createCVSSVECTORList();
		case 5: return (EObject)createScoreList();
		case 6: return (EObject)createSubTree();
		case 7: return (EObject)createGate();
		case 8: return (EObject)createAttackStep();
		case 9: return (EObject)createAttackTreeSubElements();
		case 10: return (EObject)createAttackTree();
		case 11: return (EObject)createCWE();
		case 12: return (EObject)createCVE();
		case 13: return (EObject)createPropertyList();
		case 14: return (EObject)createProperty();
		case 15: return (EObject)createType();
		// Any other ID throws rather than returning null. This includes IDs from another package's
		// classes and abstract or interface classifiers absent from the list above.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Model createModel() {
		ModelImpl model = new ModelImpl();
		return model;
	}

	public AttackTreeModel createAttackTreeModel() {
		AttackTreeModelImpl attackTreeModel = new AttackTreeModelImpl();
		return attackTreeModel;
	}

	public AttackTreeElement createAttackTreeElement() {
		AttackTreeElementImpl attackTreeElement = new AttackTreeElementImpl();
		return attackTreeElement;
	}

	public AttackTarget createAttackTarget() {
		AttackTargetImpl attackTarget = new AttackTargetImpl();
		return attackTarget;
	}

	public CVSSVECTORList createCVSSVECTORList() {
		CVSSVECTORListImpl cvssvectorList = new CVSSVECTORListImpl();
		return cvssvectorList;
	}

	public ScoreList createScoreList() {
		ScoreListImpl scoreList = new ScoreListImpl();
		return scoreList;
	}

	public SubTree createSubTree() {
		SubTreeImpl subTree = new SubTreeImpl();
		return subTree;
	}

	public Gate createGate() {
		GateImpl gate = new GateImpl();
		return gate;
	}

	public AttackStep createAttackStep() {
		AttackStepImpl attackStep = new AttackStepImpl();
		return attackStep;
	}

	public AttackTreeSubElements createAttackTreeSubElements() {
		AttackTreeSubElementsImpl attackTreeSubElements = new AttackTreeSubElementsImpl();
		return attackTreeSubElements;
	}

	public AttackTree createAttackTree() {
		AttackTreeImpl attackTree = new AttackTreeImpl();
		return attackTree;
	}

	public CWE createCWE() {
		CWEImpl cwe = new CWEImpl();
		return cwe;
	}

	public CVE createCVE() {
		CVEImpl cve = new CVEImpl();
		return cve;
	}

	public PropertyList createPropertyList() {
		PropertyListImpl propertyList = new PropertyListImpl();
		return propertyList;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Type createType() {
		TypeImpl type = new TypeImpl();
		return type;
	}

	public AttackTreePackage getAttackTreePackage() {
		// The cast holds only while this factory is attached to the AttackTree package.
		return (AttackTreePackage)getEPackage();
	}

	/**
	 * This reads the static package singleton and does not consult this factory's own package.
	 */
	@Deprecated
	public static AttackTreePackage getPackage() {
		return AttackTreePackage.eINSTANCE;
	}

} //AttackTreeFactoryImpl
