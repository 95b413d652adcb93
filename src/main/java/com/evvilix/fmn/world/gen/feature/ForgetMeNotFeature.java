/*
 * Places forget-me-not flowers using a ForgetMeNotFeatureConfig. It picks a number of tries from
 * count, moves each try by a random x and z offset within spread, and starts 64 blocks above the
 * origin. From there it scans upward for a block with tag field_29822 that has field_10124 above
 * it, and puts the flower in that upper spot. It returns whether any flower was set.
 */
package com.evvilix.fmn.world.gen.feature;

import com.evvilix.fmn.block.ForgetMeNot;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class ForgetMeNotFeature extends class_3031<ForgetMeNotFeatureConfig> {
    public ForgetMeNotFeature(Codec<ForgetMeNotFeatureConfig> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<ForgetMeNotFeatureConfig> context) {
        class_5281 structureWorldAccess = context.method_33652();
        boolean placed = false;
        class_5819 random = context.method_33654();
        class_2338 blockPos = context.method_33655();
        int count = context.method_33656().count();
        int spread = context.method_33656().spread();
        // Integer division makes the lower bound 0 when count is 1, so a run can make no tries and
        // return false.
        int tries = random.method_39332(count/2, count*2);
        for (int i = 0; i < tries; ++i) {
            int x = random.method_39332(-spread, spread);
            int z = random.method_39332(-spread, spread);
            // The scan covers 128 heights, from origin y+64 to y+191.
            class_2338 bPos = blockPos.method_10069(x, 64, z);
            // Scan upward for a matching block with air above it
            for (int j = 0; j < 128; ++j) {
                if (structureWorldAccess.method_8320(bPos).method_26164(class_3481.field_29822)
                        && structureWorldAccess.method_8320(bPos.method_10084()).method_27852(class_2246.field_10124)) {
                    structureWorldAccess.method_8652(bPos.method_10084(), ForgetMeNot.FORGET_ME_NOT.method_9564(), 2);
                    placed = true;
                    // Stops at the first spot found, so each try sets at most one flower.
                    break;
                }
                bPos = bPos.method_10084();
            }
        }
        // True if at least one try placed a flower, even when other tries found nothing.
        return placed;
    }
}
