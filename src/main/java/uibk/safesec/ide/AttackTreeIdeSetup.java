/*
 * Builds the injector for language-server use by mixing the runtime module with the IDE module.
 * Modules2.mixin lets later modules override earlier ones, so IDE bindings win where both modules
 * bind the same key.
 */
package uibk.safesec.ide;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.xtext.util.Modules2;

import uibk.safesec.AttackTreeRuntimeModule;
import uibk.safesec.AttackTreeStandaloneSetup;

/**
 * Initialization support for running Xtext languages as language servers.
 */
public class AttackTreeIdeSetup extends AttackTreeStandaloneSetup {

	@Override
	public Injector createInjector() {
		return Guice.createInjector(Modules2.mixin(new AttackTreeRuntimeModule(), new AttackTreeIdeModule()));
	}
	
}
