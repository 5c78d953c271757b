/*
 * Decides whether the overlay should be drawn for an entity: the item from
 * method_6118(class_1304.field_6174) must be class_1802.field_8833, and two client option checks
 * must pass. A null entity always gives false.
 */
package org.dalmelix.elytraoverlay.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ElytraDisplayOverlayIngameProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		// An entity that is not a class_1309 is tested with class_1799.field_8037 in place of its
		// own stack; field_1842 must be false for a true result.
		return (entity instanceof class_1309 livingEntity ? livingEntity.method_6118(class_1304.field_6174) : class_1799.field_8037).method_7909() == class_1802.field_8833
				&& class_310.method_1551().field_1690.method_31044().method_31034() && (!class_310.method_1551().field_1690.field_1842);
	}
}
