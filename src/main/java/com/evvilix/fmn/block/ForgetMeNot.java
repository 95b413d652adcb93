/*
 * Registers the forget-me-not block, an item wrapping it, the generation feature and a placed
 * configuration of that feature, all under the single id "fmn:forget_me_not". The static fields
 * are built when the class loads, and ForgetMeNotFeature reads FORGET_ME_NOT from here. At
 * startup, register() runs first, then a client-only render layer is set, a compost chance is
 * added, and biomes with a given tag get the placed feature by its key.
 */
package com.evvilix.fmn.block;

import com.evvilix.fmn.world.gen.feature.ForgetMeNotFeature;
import com.evvilix.fmn.world.gen.feature.ForgetMeNotFeatureConfig;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3962;
import net.minecraft.class_5321;
import net.minecraft.class_5458;
import net.minecraft.class_6792;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

public class ForgetMeNot implements ModInitializer {
    public static final String MOD_ID = "fmn";

    /**
     * Pairs MOD_ID with the given name, so id("forget_me_not") yields the namespace "fmn" and the
     * path "forget_me_not".
     */
    public static class_2960 id(String name) {
        return new class_2960(MOD_ID, name);
    }

    public static class_2248 FORGET_ME_NOT = new ForgetMeNotBlock();

    public static class_3031<ForgetMeNotFeatureConfig> FORGET_ME_NOT_FEATURE = new ForgetMeNotFeature(ForgetMeNotFeatureConfig.CODEC);

    /**
     * The key that the biome hook in onInitialize uses to find the entry registered in register().
     */
    public static class_5321<class_6796> FORGET_ME_NOT_KEY  = class_5321.method_29179(class_2378.field_35758, id("forget_me_not"));
    /**
     * Count 1 and spread 3 give the feature between 0 and 2 tries (1/2 and 1*2 in integer maths),
     * each offset by -3 to 3 on x and z.
     */
    public static class_6796 FORGET_ME_NOT_CONF = new class_6796(class_6880.method_40223(new class_2975(FORGET_ME_NOT_FEATURE,
            new ForgetMeNotFeatureConfig(1, 3))), List.of(class_6792.method_39614()));


    public static void register() {
        // All four registrations reuse the same id, so the block, item, feature and placed entry
        // share one name.
        class_2378.method_10230(class_2378.field_11146, id("forget_me_not"), FORGET_ME_NOT);
        class_2378.method_10230(class_2378.field_11142, id("forget_me_not"), new class_1747(FORGET_ME_NOT, new FabricItemSettings().group(class_1761.field_7928)));
        class_2378.method_10230(class_2378.field_11138, id("forget_me_not"), FORGET_ME_NOT_FEATURE);
        class_2378.method_39197(class_5458.field_35761, FORGET_ME_NOT_KEY, FORGET_ME_NOT_CONF);
    }

    @Override
    public void onInitialize() {
        register();
        // The render layer is set only when the loader reports a client environment, so a server
        // skips this step.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            BlockRenderLayerMap.INSTANCE.putBlock(FORGET_ME_NOT, class_1921.method_23581());
        }
        // Compost chance for the flower item
        class_3962.field_17566.put(FORGET_ME_NOT.method_8389(), 0.65F);

        // Refers to the placed entry only by key, so register() must already have run.
        BiomeModifications.addFeature(context -> context.hasTag(class_6908.field_37391),
                class_2893.class_2895.field_13178, ForgetMeNot.FORGET_ME_NOT_KEY);
    }
}
