/*
 * Holds the count and spread used by ForgetMeNotFeature. CODEC reads and writes both values as
 * named fields "count" and "spread", each through class_5699.field_33442, and builds the record
 * from them.
 */
package com.evvilix.fmn.world.gen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;
import net.minecraft.class_5699;

public record ForgetMeNotFeatureConfig(int count, int spread) implements class_3037 {
    public static final Codec<ForgetMeNotFeatureConfig> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(class_5699.field_33442.fieldOf("count").forGetter(ForgetMeNotFeatureConfig::count),
                class_5699.field_33442.fieldOf("spread").forGetter(ForgetMeNotFeatureConfig::spread)).apply(instance, ForgetMeNotFeatureConfig::new);
    });
}
