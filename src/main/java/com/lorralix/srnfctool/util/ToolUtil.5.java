package com.lorralix.srnfctool.util;
import android.util.Range;
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliCctTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimSetProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimTransitionTime;
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;

/**
 * Static helper that repairs device items in place. A field outside its allowed range or value set
 * is replaced with a fallback, and a field already in range is left as it is.
 */
public class ToolUtil {


    /**
     * set default value into current item
     * <p>
     * we will set some of parameter by default if some options is not through the range check
     * or else
     *
     * @param item current current item
     */
    public static void setDefaultDeviceItem(DeviceItem item) {
        // no need to changing status
        item.setEnabled(item.isEnabled());

        // Only the first branch whose type matches runs. If one item type extends another, the
        // order of these checks decides which rules apply. An item that matches no branch is left
        // unchanged. A null item has already thrown a NullPointerException at the setEnabled call
        // above. Every range check uses android.util.Range.contains, which includes both bounds,
        // so a value equal to either bound is kept.
        if (item instanceof DaliCctDefaultCctCoolest) {
            DaliCctDefaultCctCoolest daliCctDefaultCctCoolest = (DaliCctDefaultCctCoolest) item;
            // 0xFFFF is tested before the range check, so it is never replaced by the default. It
            // is kept and the mask flag is switched on. This method only ever sets the mask flag
            // and never clears it.
            if (daliCctDefaultCctCoolest.getCctCoolest() == 0xFFFF) {
                daliCctDefaultCctCoolest.setMaskEnable(true);
                daliCctDefaultCctCoolest.setCctCoolest(0xFFFF);
            } else if (!DaliCctDefaultCctCoolest.CCT_COOLEST_RANGE.contains(daliCctDefaultCctCoolest.getCctCoolest())) {
                daliCctDefaultCctCoolest.setCctCoolest(DaliCctDefaultCctCoolest.CCT_COOLEST_DEFAULT);
            }

            // The step is checked on its own, so it is repaired even when the coolest value is
            // masked.
            if (!DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_RANGE.contains(daliCctDefaultCctCoolest.getCctCoolestStep())) {
                daliCctDefaultCctCoolest.setCctCoolestStep(DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_DEFAULT);
            }

        } else if (item instanceof DaliCctDefaultCctWarmest) {
            DaliCctDefaultCctWarmest daliCctDefaultCctWarmest = (DaliCctDefaultCctWarmest) item;
            // Same 0xFFFF rule as the coolest branch: the value is kept and the item is marked
            // masked.
            if (daliCctDefaultCctWarmest.getCctWarmest() == 0xFFFF) {
                daliCctDefaultCctWarmest.setCctWarmest(0xFFFF);
                daliCctDefaultCctWarmest.setMaskEnable(true);
            } else if (!DaliCctDefaultCctWarmest.CCT_WARMEST_RANGE.contains(daliCctDefaultCctWarmest.getCctWarmest())) {
                daliCctDefaultCctWarmest.setCctWarmest(DaliCctDefaultCctWarmest.CCT_WARMEST_DEFAULT);
            }

        } else if (item instanceof DaliCctFadeTime) {
            DaliCctFadeTime daliCctFadeTime = (DaliCctFadeTime) item;
            // Fast fade time accepts only 0, 26 and 27. Any other value, including those between 1
            // and 25, falls back to 0.
            if (daliCctFadeTime.getFadeFastTime() != 0 && 27 != daliCctFadeTime.getFadeFastTime() && 26 != daliCctFadeTime.getFadeFastTime()) {
                daliCctFadeTime.setFadeFastTime(0);
            }
            if (!DaliCctFadeTime.FADE_TIME_RANGE.contains(daliCctFadeTime.getFadeTime())) {
                daliCctFadeTime.setFadeTime(DaliCctFadeTime.FADE_TIME_DEFAULT);
            }
            if (!DaliCctFadeTime.FADE_RATE_RANGE.contains(daliCctFadeTime.getFadeRate())) {
                daliCctFadeTime.setFadeRate(DaliCctFadeTime.FADE_RATE_DEFAULT);
            }

        } else if (item instanceof DaliCctFadeTimeBase) {
            DaliCctFadeTimeBase daliCctFadeTimeBase = (DaliCctFadeTimeBase) item;
            if (!DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_RANGE.contains(daliCctFadeTimeBase.getCctFadeTimeBase())) {
                daliCctFadeTimeBase.setCctFadeTimeBase(DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_DEFAULT);
            }

            if (!DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_RANGE.contains(daliCctFadeTimeBase.getCctFadeTimeMutil())) {
                daliCctFadeTimeBase.setCctFadeTimeMutil(DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_DEFAULT);
            }

            // The dimming curve accepts only 0 and 1. Anything else becomes 0.
            if (daliCctFadeTimeBase.getCctDimmingCurve() != 1 && daliCctFadeTimeBase.getCctDimmingCurve() != 0) {
                daliCctFadeTimeBase.setCctDimmingCurve(0);
            }

        } else if (item instanceof DaliCctGtin) {
            DaliCctGtin daliCctGtin = (DaliCctGtin) item;
            if (!DaliCctGtin.CCT_GTIN_VALUE_RANGE.contains(daliCctGtin.getCctGtinValue())) {
                daliCctGtin.setCctGtinValue(DaliCctGtin.CCT_GTIN_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliCctMaxCurrent) {
            DaliCctMaxCurrent daliCctMaxCurrent = (DaliCctMaxCurrent) item;
            if (!DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(daliCctMaxCurrent.getCctMaxCurValue())) {
                daliCctMaxCurrent.setCctMaxCurValue(DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliCctMaxLevel) {
            DaliCctMaxLevel daliCctMaxLevel = (DaliCctMaxLevel) item;
            if (!DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.contains(daliCctMaxLevel.getCctMaxLevel())) {
                daliCctMaxLevel.setCctMaxLevel(DaliCctMaxLevel.CCT_MAX_LEVEL_DEFAULT);
            }
            if (!DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.contains(daliCctMaxLevel.getCctMinLevel())) {
                daliCctMaxLevel.setCctMinLevel(DaliCctMaxLevel.CCT_MIN_LEVEL_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalCctCoolest) {
            DaliCctPhysicalCctCoolest daliCctPhysicalCctCoolest = (DaliCctPhysicalCctCoolest) item;
            // Same 0xFFFF rule: the value is kept and masked, and only other out-of-range values
            // get the default.
            if (daliCctPhysicalCctCoolest.getCctPhyCoolest() == 0xFFFF) {
                daliCctPhysicalCctCoolest.setMaskEnable(true);
                daliCctPhysicalCctCoolest.setCctPhyCoolest(0xFFFF);
            } else if (!DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_RANGE.contains(daliCctPhysicalCctCoolest.getCctPhyCoolest())) {
                daliCctPhysicalCctCoolest.setCctPhyCoolest(DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalCctWarmest) {
            DaliCctPhysicalCctWarmest daliCctPhysicalCctWarmest = (DaliCctPhysicalCctWarmest) item;
            // Same 0xFFFF rule as the physical coolest branch.
            if (daliCctPhysicalCctWarmest.getCctPhyWarmest() == 0xFFFF) {
                daliCctPhysicalCctWarmest.setMaskEnable(true);
                daliCctPhysicalCctWarmest.setCctPhyWarmest(0xFFFF);
            } else if (!DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_RANGE.contains(daliCctPhysicalCctWarmest.getCctPhyWarmest())) {
                daliCctPhysicalCctWarmest.setCctPhyWarmest(DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalMinLevel) {
            DaliCctPhysicalMinLevel daliCctPhysicalMinLevel = (DaliCctPhysicalMinLevel) item;
            if (!DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.contains(daliCctPhysicalMinLevel.getCctPhysicalMinLevel())) {
                daliCctPhysicalMinLevel.setCctPhysicalMinLevel(DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_DEFAULT);
            }

            if (!DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_RANGE.contains(daliCctPhysicalMinLevel.getCctHardwareVersion())) {
                daliCctPhysicalMinLevel.setCctHardwareVersion(DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_DEFAULT);
            }

            if (!DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_RANGE.contains(daliCctPhysicalMinLevel.getCctSoftwareVersion())) {
                daliCctPhysicalMinLevel.setCctSoftwareVersion(DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_DEFAULT);
            }
        } else if (item instanceof DaliCctPowerOnLevel) {
            DaliCctPowerOnLevel daliCctPowerOnLevel = (DaliCctPowerOnLevel) item;

            // The power-on level and the power-on CCT are checked independently. A bad level does
            // not affect the CCT, and the reverse also holds.
            if (!DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.contains(daliCctPowerOnLevel.getCctPowerOnLevel())) {
                daliCctPowerOnLevel.setCctPowerOnLevel(DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_DEFAULT);
            }

            // 0xFFFF is kept and masked. Any other out-of-range CCT falls back to the literal 4500
            // rather than a class constant, so changing the range in the item class does not move
            // this fallback.
            if (daliCctPowerOnLevel.getCctPowerOnCct() == 0xFFFF) {
                daliCctPowerOnLevel.setCctPowerOnCct(0xFFFF);
                daliCctPowerOnLevel.setMaskEnable(true);
            } else if (!DaliCctPowerOnLevel.CCT_POWER_ON_CCT_RANGE.contains(daliCctPowerOnLevel.getCctPowerOnCct())) {
                daliCctPowerOnLevel.setCctPowerOnCct(4500);
            }

        } else if (item instanceof DaliCctScenes) {
            DaliCctScenes daliCctScenes = (DaliCctScenes) item;
            // The index runs from 0 up to and including the upper bound of the index range, and
            // the lower bound is not used. If the upper bound were 15, 16 scenes would be visited.
            for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i++) {
                // Masking is per scene: only index i is flagged. Other out-of-range scene CCTs
                // fall back to the literal 4500.
                if (daliCctScenes.getCctSceneAtIndex(i) == 0xFFFF) {
                    daliCctScenes.setCctSceneAtIndex(i, 0xFFFF);
                    daliCctScenes.setMaskEanble(i, true);
                } else if (!DaliCctScenes.CCT_SCENE_RANGE.contains(daliCctScenes.getCctSceneAtIndex(i))) {
                    daliCctScenes.setCctSceneAtIndex(i, 4500);
                }

                // The scene level is checked for every index, including scenes whose CCT is
                // masked.
                if (!DaliCctScenes.CCT_LEVEL_RANGE.contains(daliCctScenes.getCctLevelAtIndex(i))) {
                    daliCctScenes.setCctLevelAtIndex(i, DaliCctScenes.CCT_LEVEL_DEFAULT);
                }
            }

        } else if (item instanceof DaliCctSystemFailureLevel) {
            DaliCctSystemFailureLevel daliCctSystemFailureLevel = (DaliCctSystemFailureLevel) item;

            // Same 0xFFFF rule as the other CCT fields. Any other out-of-range value falls back to
            // the literal 4500.
            if (daliCctSystemFailureLevel.getCctSysFailCct() == 0xFFFF) {
                daliCctSystemFailureLevel.setCctSysFailCct(0xFFFF);
                daliCctSystemFailureLevel.setMaskEnable(true);

            } else if (!DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_RANGE.contains(daliCctSystemFailureLevel.getCctSysFailCct())) {
                daliCctSystemFailureLevel.setCctSysFailCct(4500);
            }

            // The failure level is checked independently of the failure CCT.
            if (!DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.contains(daliCctSystemFailureLevel.getCctSysFailLevel())) {
                daliCctSystemFailureLevel.setCctSysFailLevel(DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliCctTargetCurrent) {
            DaliCctTargetCurrent daliCctTargetCurrent = (DaliCctTargetCurrent) item;
            if (!DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(daliCctTargetCurrent.getCctTargerCurValue())) {
                daliCctTargetCurrent.setCctTargerCurValue(DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliCctTargetPwm) {
            DaliCctTargetPwm daliCctTargetPwm = (DaliCctTargetPwm) item;
            if (!DaliCctTargetPwm.PWM_VALUE_RANGE.contains(daliCctTargetPwm.getCctPwmValue())) {
                daliCctTargetPwm.setCctPwmValue(DaliCctTargetPwm.PWM_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliCctTemperatureCompensation) {
            DaliCctTemperatureCompensation daliCctTemperatureCompensation = (DaliCctTemperatureCompensation) item;
            // A value is accepted if it lies in either of the two ranges. Only a value outside
            // both is reset to 0.
            if (!DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(daliCctTemperatureCompensation.getTemperatureCompensation())
                    && !DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(daliCctTemperatureCompensation.getTemperatureCompensation())) {
                daliCctTemperatureCompensation.setTemperatureCompensation(0);
            }

            // The fallbacks 95 and 100 are literals, not class constants.
            if (!DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.contains(daliCctTemperatureCompensation.getThermalDecayTemperature())) {
                daliCctTemperatureCompensation.setThermalDecayTemperature(95);
            }

            if (!DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(daliCctTemperatureCompensation.getThermalShutDownTemperature())) {
                daliCctTemperatureCompensation.setThermalShutDownTemperature(100);
            }

        } else if (item instanceof DaliDimDimmingCurve) {
            DaliDimDimmingCurve daliDimDimmingCurve = (DaliDimDimmingCurve) item;
            // Same rule as the CCT dimming curve: only 0 and 1 are kept.
            if (1 != daliDimDimmingCurve.getDimmingCurve() && daliDimDimmingCurve.getDimmingCurve() != 0) {
                daliDimDimmingCurve.setDimmingCurve(0);
            }

        } else if (item instanceof DaliDimFadeTime) {
            DaliDimFadeTime daliDimFadeTime = (DaliDimFadeTime) item;
            if (!DaliDimFadeTime.FADE_TIME_RANGE.contains(daliDimFadeTime.getFadeTime())) {
                daliDimFadeTime.setFadeTime(DaliDimFadeTime.FADE_TIME_DEFAULT);
            }

            if (!DaliDimFadeTime.FADE_RATE_RANGE.contains(daliDimFadeTime.getFadeRate())) {
                daliDimFadeTime.setFadeRate(DaliDimFadeTime.FADE_RATE_DEFAULT);
            }

            // Same 0/26/27 rule as the CCT fast fade time. The three checks here are independent,
            // so their order does not matter.
            if (daliDimFadeTime.getFastFadeTime() != 0 && 26 != daliDimFadeTime.getFastFadeTime() && 27 != daliDimFadeTime.getFastFadeTime()) {
                daliDimFadeTime.setFastFadeTime(0);
            }

        } else if (item instanceof DaliDimFadeTimeBase) {
            DaliDimFadeTimeBase daliDimFadeTimeBase = (DaliDimFadeTimeBase) item;
            // Multiplier and base are repaired separately. A bad multiplier does not reset a valid
            // base.
            if (!DaliDimFadeTimeBase.FADE_TIME_MULTI_RANGE.contains(daliDimFadeTimeBase.getFadeTimeMulti())) {
                daliDimFadeTimeBase.setFadeTimeMulti(DaliDimFadeTimeBase.FADE_TIME_MULTI_DEFAULT);
            }
            if (!DaliDimFadeTimeBase.FADE_TIME_BASE_RANGE.contains(daliDimFadeTimeBase.getFadeTimeBase())) {
                daliDimFadeTimeBase.setFadeTimeBase(DaliDimFadeTimeBase.FADE_TIME_BASE_DEFAULT);
            }

        } else if (item instanceof DaliDimGtin) {
            DaliDimGtin daliDimGtin = (DaliDimGtin) item;
            if (!DaliDimGtin.GTIN_VALUE_RANGE.contains(daliDimGtin.getGtinValue())) {
                daliDimGtin.setGtinValue(DaliDimGtin.GTIN_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliDimMaxCurrent) {
            DaliDimMaxCurrent daliDimMaxCurrent = (DaliDimMaxCurrent) item;
            if (!DaliDimMaxCurrent.MAX_CUR_VALUE_RANGE.contains(daliDimMaxCurrent.getMaxCurValue())) {
                daliDimMaxCurrent.setMaxCurValue(DaliDimMaxCurrent.MAX_CUR_VALUE_DEFALUT);
            }

        } else if (item instanceof DaliDimMaxLevel) {
            DaliDimMaxLevel daliDimMaxLevel = (DaliDimMaxLevel) item;
            if (!DaliDimMaxLevel.MAX_LEVEL_RANGE.contains(daliDimMaxLevel.getMaxLevel())) {
                daliDimMaxLevel.setMaxLevel(DaliDimMaxLevel.MAX_LEVEL_DEFAULT);
            }
            if (!DaliDimMaxLevel.MIN_LEVEL_RANGE.contains(daliDimMaxLevel.getMinLevel())) {
                daliDimMaxLevel.setMinLevel(DaliDimMaxLevel.MIN_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliDimPhysicalMinLevel) {
            DaliDimPhysicalMinLevel daliDimPhysicalMinLevel = (DaliDimPhysicalMinLevel) item;
            if (!DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.contains(daliDimPhysicalMinLevel.getPhysicalMinLevel())) {
                daliDimPhysicalMinLevel.setPhysicalMinLevel(DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_DEFAULT);
            }

            if (!DaliDimPhysicalMinLevel.HARDWARE_VERSION_RANGE.contains(daliDimPhysicalMinLevel.getHardwareVersion())) {
                daliDimPhysicalMinLevel.setHardwareVersion(DaliDimPhysicalMinLevel.HARDWARE_VERSION_DEFAULT);
            }

            if (!DaliDimPhysicalMinLevel.SOFTWARE_VERSION_RANGE.contains(daliDimPhysicalMinLevel.getSoftwareVersion())) {
                daliDimPhysicalMinLevel.setSoftwareVersion(DaliDimPhysicalMinLevel.SOFTWARE_VERSION_DEFAULT);
            }

        } else if (item instanceof DaliDimPowerOnLevel) {
            DaliDimPowerOnLevel daliDimPowerOnLevel = (DaliDimPowerOnLevel) item;
            if (!DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.contains(daliDimPowerOnLevel.getPowerOnLevel())) {
                daliDimPowerOnLevel.setPowerOnLevel(DaliDimPowerOnLevel.POWER_ON_LEVEL_DEFAULT);
            }

            if (!DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.contains(daliDimPowerOnLevel.getSystemFailureLevel())) {
                daliDimPowerOnLevel.setSystemFailureLevel(DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliDimScenes) {
            DaliDimScenes daliDimScenes = (DaliDimScenes) item;
            // The index runs through the upper bound inclusive, as in the CCT scenes. An
            // out-of-range scene becomes 0xFF, and unlike the CCT scenes no mask flag is touched.
            for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i++) {
                if (!DaliDimScenes.SCENE_VALUE_RANGE.contains(daliDimScenes.getSceneValueAtIndex(i))) {
                    daliDimScenes.setSceneValueAtIndex(i, 0xFF);
                }
            }


        } else if (item instanceof DaliDimSetProductId) {
            DaliDimSetProductId daliDimSetProductId = (DaliDimSetProductId) item;
            if (!DaliDimSetProductId.PRODUCT_ID_VALUE_RANGE.contains(daliDimSetProductId.getProductIdValue())) {
                daliDimSetProductId.setProductIdValue(DaliDimSetProductId.PRODUCT_ID_VALUE_DEFALUT);
            }

        } else if (item instanceof DaliDimTargetCurrent) {
            DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) item;
            if (!DaliDimTargetCurrent.TARGER_CUR_VALUE_RANGE.contains(daliDimTargetCurrent.getTargerCurValue())) {
                daliDimTargetCurrent.setTargerCurValue(DaliDimTargetCurrent.TARGER_CUR_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliDimTargetPwm) {
            DaliDimTargetPwm daliDimTargetPwm = (DaliDimTargetPwm) item;
            if (!DaliDimTargetPwm.PWM_VALUE_RANGE.contains(daliDimTargetPwm.getPwmValue())) {
                daliDimTargetPwm.setPwmValue(DaliDimTargetPwm.PWM_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliDimBusPowerSupplyStatus) {
            DaliDimBusPowerSupplyStatus daliDimBusPowerSupplyStatus = (DaliDimBusPowerSupplyStatus) item;
            // This type applies its own fallback rules, and nothing is range-checked here.
            daliDimBusPowerSupplyStatus.setDefaultForInValid();

        } else if (item instanceof DaliDimTemperatureCompensation) {
            DaliDimTemperatureCompensation daliDimTemperatureCompensation = (DaliDimTemperatureCompensation) item;
            if (!DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(daliDimTemperatureCompensation.getTemperatureCompensation())
                    && !DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(daliDimTemperatureCompensation.getTemperatureCompensation())) {
                daliDimTemperatureCompensation.setTemperatureCompensation(0);
            }

            if (!DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.contains(daliDimTemperatureCompensation.getThermalDecayTemperature())) {
                daliDimTemperatureCompensation.setThermalDecayTemperature(95);
            }

            if (!DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(daliDimTemperatureCompensation.getThermalShutDownTemperature())) {
                daliDimTemperatureCompensation.setThermalShutDownTemperature(100);
            }

        } else if (item instanceof ZigbeeCctDimmingCurve) {
            ZigbeeCctDimmingCurve zigbeeCctDimmingCurve = (ZigbeeCctDimmingCurve) item;
            // Only 0, 15, 18, 25, 35 and 50 are accepted, and any other value becomes 0. The
            // Zigbee dim curve and both BLE curves use the same set.
            if (zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() != 0 && 18 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 15 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve()
                    && 25 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 35 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 50 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve()) {
                zigbeeCctDimmingCurve.setZigbeeCctDimmingCurve(0);
            }

        } else if (item instanceof ZigbeeCctMaxCctValue) {
            ZigbeeCctMaxCctValue zigbeeCctMaxCctValue = (ZigbeeCctMaxCctValue) item;
            if (!ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_RANGE.contains(zigbeeCctMaxCctValue.getZigbeeCctMaxCct())) {
                // The fallback 450 is a literal rather than a class constant.
                zigbeeCctMaxCctValue.setZigbeeCctMaxCct(450);
            }

        } else if (item instanceof ZigbeeCctMaxCurrent) {
            ZigbeeCctMaxCurrent zigbeeCctMaxCurrent = (ZigbeeCctMaxCurrent) item;
            if (!ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_RANGE.contains(zigbeeCctMaxCurrent.getZigbeeCctMaxCur())) {
                zigbeeCctMaxCurrent.setZigbeeCctMaxCur(ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctMinCctValue) {
            ZigbeeCctMinCctValue zigbeeCctMinCctValue = (ZigbeeCctMinCctValue) item;
            if (!ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_RANGE.contains(zigbeeCctMinCctValue.getZigbeeCctMinCct())) {
                // The fallback 155 is a literal rather than a class constant.
                zigbeeCctMinCctValue.setZigbeeCctMinCct(155);
            }

        } else if (item instanceof ZigbeeCctMinPwmCoarseAdjustmentV1) {
            ZigbeeCctMinPwmCoarseAdjustmentV1 zigbeeCctMinPwmCoarseAdjustmentV1 = (ZigbeeCctMinPwmCoarseAdjustmentV1) item;
            // This if has no braces, so only the next statement is conditional. A second statement
            // added under it would run for every item of this type. The same applies to the other
            // brace-less ifs in this method.
            if (!ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.contains(zigbeeCctMinPwmCoarseAdjustmentV1.getZigbeeCctMinPwmCoarseV1()))
                zigbeeCctMinPwmCoarseAdjustmentV1.setZigbeeCctMinPwmCoarseV1(ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_DEFAULT);

        } else if (item instanceof ZigbeeCctMinPwmFineAdjustmentV2) {
            ZigbeeCctMinPwmFineAdjustmentV2 zigbeeCctMinPwmFineAdjustmentV2 = (ZigbeeCctMinPwmFineAdjustmentV2) item;
            if (!ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.contains(zigbeeCctMinPwmFineAdjustmentV2.getZigbeeCctMinPwmFineV2()))
                zigbeeCctMinPwmFineAdjustmentV2.setZigbeeCctMinPwmFineV2(ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_DEFAULT);

        } else if (item instanceof ZigbeeCctOnOffTransitionTime) {
            ZigbeeCctOnOffTransitionTime zigbeeCctOnOffTransitionTime = (ZigbeeCctOnOffTransitionTime) item;
            if (!ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.contains(zigbeeCctOnOffTransitionTime.getZigbeeCctOnOffTransitionTime()))
                zigbeeCctOnOffTransitionTime.setZigbeeCctOnOffTransitionTime(1);

        } else if (item instanceof ZigbeeCctPairingTime) {
            ZigbeeCctPairingTime zigbeeCctPairingTime = (ZigbeeCctPairingTime) item;
            if (!ZigbeeCctPairingTime.ZIGBEE_CCT_PAIRING_TIME_RANGE.contains(zigbeeCctPairingTime.getZigbeeCctPairingTime())) {
                zigbeeCctPairingTime.setZigbeeCctPairingTime(2);
            }

        } else if (item instanceof ZigbeeCctPowerOnState) {
            ZigbeeCctPowerOnState zigbeeCctPowerOnState = (ZigbeeCctPowerOnState) item;
            // Only 0, 1 and 255 are kept, and any other value becomes 255.
            if (255 != zigbeeCctPowerOnState.getZigbeeCctPowerState() && zigbeeCctPowerOnState.getZigbeeCctPowerState() != 0 && 1 != zigbeeCctPowerOnState.getZigbeeCctPowerState()) {
                zigbeeCctPowerOnState.setZigbeeCctPowerState(255);
            }

        } else if (item instanceof ZigbeeCctPwmFrequency) {
            ZigbeeCctPwmFrequency zigbeeCctPwmFrequency = (ZigbeeCctPwmFrequency) item;
            if (!ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_RANGE.contains(zigbeeCctPwmFrequency.getZigbeeCctPwmFrequency())) {
                // The fallback 1000 is a literal rather than a class constant.
                zigbeeCctPwmFrequency.setZigbeeCctPwmFrequency(1000);
            }

        } else if (item instanceof ZigbeeCctTargetCurrent) {
            ZigbeeCctTargetCurrent zigbeeCctTargetCurrent = (ZigbeeCctTargetCurrent) item;
            if (!ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_RANGE.contains(zigbeeCctTargetCurrent.getZigbeeCctTargetCur())) {
                zigbeeCctTargetCurrent.setZigbeeCctTargetCur(ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctEnablePairing) {
            ZigbeeCctEnablePairing zigbeeCctEnablePairing = (ZigbeeCctEnablePairing) item;
            // Values 0 through 3 are kept, and anything else becomes 0.
            if (1 != zigbeeCctEnablePairing.getEnablePairing() && zigbeeCctEnablePairing.getEnablePairing() != 0 &&
                    2 != zigbeeCctEnablePairing.getEnablePairing() && 3 != zigbeeCctEnablePairing.getEnablePairing()) {
                zigbeeCctEnablePairing.setEnablePairing(0);
            }

        } else if (item instanceof ZigbeeCctOpenCircuitPwmContinuesToOutput) {
            ZigbeeCctOpenCircuitPwmContinuesToOutput zigbeeCctOpenCircuitPwmContinuesToOutput = (ZigbeeCctOpenCircuitPwmContinuesToOutput) item;
            // Only 0 and 1 are kept, and any other value becomes 0.
            if (1 != zigbeeCctOpenCircuitPwmContinuesToOutput.getZigbeeCctContinuesToOutput() &&
                    zigbeeCctOpenCircuitPwmContinuesToOutput.getZigbeeCctContinuesToOutput() != 0) {
                zigbeeCctOpenCircuitPwmContinuesToOutput.setZigbeeCctOpenCirPwmContinuesToOutput(0);
            }

        } else if (item instanceof ZigbeeCctOpenCircuitVoltageThreshold) {
            ZigbeeCctOpenCircuitVoltageThreshold zigbeeCctOpenCircuitVoltageThreshold = (ZigbeeCctOpenCircuitVoltageThreshold) item;
            if (!ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeCctOpenCircuitVoltageThreshold.getZigbeeCctOpenCircuitVoltageThreshold()))
                zigbeeCctOpenCircuitVoltageThreshold.setZigbeeCctOpenCircuitVoltageThreshold(ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeCctShortCircuitVoltageThreshold) {
            ZigbeeCctShortCircuitVoltageThreshold zigbeeCctShortCircuitVoltageThreshold = (ZigbeeCctShortCircuitVoltageThreshold) item;
            if (!ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeCctShortCircuitVoltageThreshold.getZigbeeCctShortCircuitVoltageThreshold()))
                zigbeeCctShortCircuitVoltageThreshold.setZigbeeCctShortCircuitVoltageThreshold(ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeCctLoadEfficiencyPfDetectionPoint) {
            ZigbeeCctLoadEfficiencyPfDetectionPoint zigbeeCctLoadEfficiencyPfDetectionPoint = (ZigbeeCctLoadEfficiencyPfDetectionPoint) item;

            // The three fields are repaired independently, with literal fallbacks 82, 97 and 70.
            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctLoadEfficiencyValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctLoadEfficiencyValue(82);

            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctPfValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctPfValue(97);

            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctDetectionPointToTotalVoltageValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctDetectionPointToTotalVoltageValue(70);

        } else if (item instanceof ZigbeeCctLoadEfficiencyRatio) {
            // The entry count of 7 is fixed here (indices 0 to 6) and is not read from the item.
            // The cast inside the loop refers to the same object on every pass. Each entry falls
            // back to 82.
            for (int i = 0; i < 7; i++) {
                ZigbeeCctLoadEfficiencyRatio zigbeeCctLoadEfficiencyRatio = (ZigbeeCctLoadEfficiencyRatio) item;
                if (!ZigbeeCctLoadEfficiencyRatio.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(zigbeeCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeCctLoadEfficiencyRatio.setValueAtIndex(i, 82);
            }

        } else if (item instanceof ZigbeeCctPfEfficiencyRatio) {
            // Seven entries, indices 0 to 6. Each out-of-range entry falls back to 97.
            for (int i = 0; i < 7; i++) {
                ZigbeeCctPfEfficiencyRatio zigbeeCctPfEfficiencyRatio = (ZigbeeCctPfEfficiencyRatio) item;
                if (!ZigbeeCctPfEfficiencyRatio.ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(zigbeeCctPfEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeCctPfEfficiencyRatio.setValueAtIndex(i, 97);
            }

        } else if (item instanceof ZigbeeCctMaxPowerExternalOperationVoltage) {
            ZigbeeCctMaxPowerExternalOperationVoltage zigbeeCctMaxPowerExternalOperationVoltage = (ZigbeeCctMaxPowerExternalOperationVoltage) item;

            // Max power is checked against a static range, while the voltage is checked by the
            // item's own isValidExternalOperationVoltageValue. The fallbacks are 255 and 5.
            if (!ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.contains(zigbeeCctMaxPowerExternalOperationVoltage.getMaxPowerValue()))
                zigbeeCctMaxPowerExternalOperationVoltage.setMaxPower(255);

            if (!zigbeeCctMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(zigbeeCctMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue()))
                zigbeeCctMaxPowerExternalOperationVoltage.setExternalOperationVoltage(5);

        } else if (item instanceof ZigbeeDimDimmingCurve) {
            ZigbeeDimDimmingCurve zigbeeDimDimmingCurve = (ZigbeeDimDimmingCurve) item;
            // Same accepted set as the Zigbee CCT curve: 0, 15, 18, 25, 35 or 50, and otherwise 0.
            if (zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() != 0 && 18 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 15 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() &&
                    25 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 35 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 50 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve()) {
                zigbeeDimDimmingCurve.setZigbeeDimDimmingCurve(0);
            }

        } else if (item instanceof ZigbeeDimMaxCurrent) {
            ZigbeeDimMaxCurrent zigbeeDimMaxCurrent = (ZigbeeDimMaxCurrent) item;
            if (!ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_RANGE.contains(zigbeeDimMaxCurrent.getZigbeeDimMaxCur())) {
                zigbeeDimMaxCurrent.setZigbeeDimMaxCur(ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimMinPwmCoarseAdjustmentV1) {
            ZigbeeDimMinPwmCoarseAdjustmentV1 zigbeeDimMinPwmCoarseAdjustmentV1 = (ZigbeeDimMinPwmCoarseAdjustmentV1) item;
            if (!ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.contains(zigbeeDimMinPwmCoarseAdjustmentV1.getZigbeeDimMinPwmCoarseV1()))
                zigbeeDimMinPwmCoarseAdjustmentV1.setZigbeeDimMinPwmCoarseV1(ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_DEFAULT);

        } else if (item instanceof ZigbeeDimMinPwmFineAdjustmentV2) {
            ZigbeeDimMinPwmFineAdjustmentV2 zigbeeDimMinPwmFineAdjustmentV2 = (ZigbeeDimMinPwmFineAdjustmentV2) item;
            if (!ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.contains(zigbeeDimMinPwmFineAdjustmentV2.getZigbeeDimMinPwmFineV2()))
                zigbeeDimMinPwmFineAdjustmentV2.setZigbeeDimMinPwmFineV2(ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_DEFAULT);

        } else if (item instanceof ZigbeeDimOnOffTransitionTime) {
            ZigbeeDimOnOffTransitionTime zigbeeDimOnOffTransitionTime = (ZigbeeDimOnOffTransitionTime) item;
            // Brace-less if: only the next statement is conditional. The fallback is 1.
            if (!ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.contains(zigbeeDimOnOffTransitionTime.getZigbeeDimOnOffTransitionTime()))
                zigbeeDimOnOffTransitionTime.setZigbeeDimOnOffTransitionTime(1);

        } else if (item instanceof ZigbeeDimPairingTime) {
            ZigbeeDimPairingTime zigbeeDimPairingTime = (ZigbeeDimPairingTime) item;
            if (!ZigbeeDimPairingTime.ZIGBEE_DIM_PAIRING_TIME_RANGE.contains(zigbeeDimPairingTime.getZigbeeDimPairingTime())) {
                // The fallback 2 is a literal, as in the CCT pairing-time branch.
                zigbeeDimPairingTime.setZigbeeDimPairingTime(2);
            }

        } else if (item instanceof ZigbeeDimPowerOnState) {
            ZigbeeDimPowerOnState zigbeeDimPowerOnState = (ZigbeeDimPowerOnState) item;
            // Only 0, 1 and 255 are kept, and any other value becomes 255.
            if (255 != zigbeeDimPowerOnState.getZigbeeDimPowerState() && zigbeeDimPowerOnState.getZigbeeDimPowerState() != 0 && 1 != zigbeeDimPowerOnState.getZigbeeDimPowerState()) {
                zigbeeDimPowerOnState.setZigbeeDimPowerState(255);
            }
        } else if (item instanceof ZigbeeDimPwmFrequency) {
            ZigbeeDimPwmFrequency zigbeeDimPwmFrequency = (ZigbeeDimPwmFrequency) item;
            if (!ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_RANGE.contains(zigbeeDimPwmFrequency.getZigbeeDimPwmFrequency())) {
                // The fallback 1000 is a literal, matching the CCT PWM frequency branch.
                zigbeeDimPwmFrequency.setZigbeeDimPwmFrequency(1000);
            }

        } else if (item instanceof ZigbeeDimTargetCurrent) {
            ZigbeeDimTargetCurrent zigbeeDimTargetCurrent = (ZigbeeDimTargetCurrent) item;
            if (!ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_RANGE.contains(zigbeeDimTargetCurrent.getZigbeeDimTargetCur())) {
                zigbeeDimTargetCurrent.setZigbeeDimTargetCur(ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimMinimumCurrentCompensation) {
            ZigbeeDimMinimumCurrentCompensation zigbeeDimMinimumCurrentCompensation = (ZigbeeDimMinimumCurrentCompensation) item;
            // The fallback 10000 is a literal. The same value is used by every
            // minimum-current-compensation branch.
            if (!ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP.contains(zigbeeDimMinimumCurrentCompensation.getZigbeeDimMinCurComp())) {
                zigbeeDimMinimumCurrentCompensation.setZigbeeDImMinCurComp(10000);
            }

        } else if (item instanceof ZigbeeCctMinimumCurrentCompensation) {
            ZigbeeCctMinimumCurrentCompensation zigbeeCctMinimumCurrentCompensation = (ZigbeeCctMinimumCurrentCompensation) item;
            if (!ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP.contains(zigbeeCctMinimumCurrentCompensation.getZigbeeCctMinCurComp())) {
                zigbeeCctMinimumCurrentCompensation.setZigbeeCctMinCurComp(10000);
            }
        } else if (item instanceof ZigbeeDimEnablePairing) {
            ZigbeeDimEnablePairing zigbeeDimEnablePairing = (ZigbeeDimEnablePairing) item;
            // Values 0 through 3 are kept, and anything else becomes 0.
            if (1 != zigbeeDimEnablePairing.getEnablePairing() && zigbeeDimEnablePairing.getEnablePairing() != 0 &&
                    2 != zigbeeDimEnablePairing.getEnablePairing() && 3 != zigbeeDimEnablePairing.getEnablePairing()) {
                zigbeeDimEnablePairing.setEnablePairing(0);
            }

        } else if (item instanceof ZigbeeDimOpenCircuitPwmContinuesToOutput) {
            ZigbeeDimOpenCircuitPwmContinuesToOutput zigbeeDimOpenCircuitPwmContinuesToOutput = (ZigbeeDimOpenCircuitPwmContinuesToOutput) item;
            // Only 0 and 1 are kept, and any other value becomes 0.
            if (zigbeeDimOpenCircuitPwmContinuesToOutput.getZigbeeDimContinuesToOutput() != 0 &&
                    1 != zigbeeDimOpenCircuitPwmContinuesToOutput.getZigbeeDimContinuesToOutput()) {
                zigbeeDimOpenCircuitPwmContinuesToOutput.setZigbeeDimOpenCirPwmContinuesToOutput(0);
            }

        } else if (item instanceof ZigbeeDimOpenCircuitVoltageThreshold) {
            ZigbeeDimOpenCircuitVoltageThreshold zigbeeDimOpenCircuitVoltageThreshold = (ZigbeeDimOpenCircuitVoltageThreshold) item;
            if (!ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeDimOpenCircuitVoltageThreshold.getZigbeeDimOpenCircuitVoltageThreshold()))
                zigbeeDimOpenCircuitVoltageThreshold.setZigbeeDimOpenCircuitVoltageThreshold(ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeDimShortCircuitVoltageThreshold) {
            ZigbeeDimShortCircuitVoltageThreshold zigbeeDimShortCircuitVoltageThreshold = (ZigbeeDimShortCircuitVoltageThreshold) item;
            if (!ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeDimShortCircuitVoltageThreshold.getZigbeeDimShortCircuitVoltageThreshold()))
                zigbeeDimShortCircuitVoltageThreshold.setZigbeeDimShortCircuitVoltageThreshold(ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeDimLoadEfficiencyPfDetectionPoint) {
            ZigbeeDimLoadEfficiencyPfDetectionPoint zigbeeDimLoadEfficiencyPfDetectionPoint = (ZigbeeDimLoadEfficiencyPfDetectionPoint) item;

            // The three fields are repaired independently, with literal fallbacks 82, 97 and 70.
            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimLoadEfficiencyValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimLoadEfficiencyValue(82);

            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimPfValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimPfValue(97);

            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimDetectionPointToTotalVoltageValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimDetectionPointToTotalVoltageValue(70);

        } else if (item instanceof ZigbeeDimLoadEfficiencyRatio) {
            // Seven entries, indices 0 to 6, each falling back to 82.
            for (int i = 0; i < 7; i++) {
                ZigbeeDimLoadEfficiencyRatio zigbeeDimLoadEfficiencyRatio = (ZigbeeDimLoadEfficiencyRatio) item;
                if (!ZigbeeDimLoadEfficiencyRatio.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(zigbeeDimLoadEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeDimLoadEfficiencyRatio.setValueAtIndex(i, 82);
            }

        } else if (item instanceof ZigbeeDimPfEfficiencyRatio) {
            // Seven entries, indices 0 to 6, each falling back to 97.
            for (int i = 0; i < 7; i++) {
                ZigbeeDimPfEfficiencyRatio zigbeeDimPfEfficiencyRatio = (ZigbeeDimPfEfficiencyRatio) item;
                if (!ZigbeeDimPfEfficiencyRatio.ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(zigbeeDimPfEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeDimPfEfficiencyRatio.setValueAtIndex(i, 97);
            }

        } else if (item instanceof ZigbeeDimMaxPowerExternalOperationVoltage) {
            ZigbeeDimMaxPowerExternalOperationVoltage zigbeeDimMaxPowerExternalOperationVoltage = (ZigbeeDimMaxPowerExternalOperationVoltage) item;

            // Same pattern as the Zigbee CCT branch: a static range for max power and an instance
            // check for voltage, with fallbacks 255 and 5.
            if (!ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.contains(zigbeeDimMaxPowerExternalOperationVoltage.getMaxPowerValue()))
                zigbeeDimMaxPowerExternalOperationVoltage.setMaxPower(255);

            if (!zigbeeDimMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(zigbeeDimMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue()))
                zigbeeDimMaxPowerExternalOperationVoltage.setExternalOperationVoltage(5);

        } else if (item instanceof BleCctMinimumCurrentCompensation) {
            BleCctMinimumCurrentCompensation bleCctMinimumCurrentCompensation = (BleCctMinimumCurrentCompensation) item;
            if (!BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP.contains(bleCctMinimumCurrentCompensation.getBleCctMinCurComp())) {
                bleCctMinimumCurrentCompensation.setBleCctMinCurComp(10000);
            }

        } else if (item instanceof BleCctTargetCurrent) {
            BleCctTargetCurrent bleCctTargetCurrent = (BleCctTargetCurrent) item;
            if (!BleCctTargetCurrent.BLE_CCT_TARGET_CUR_RANGE.contains(bleCctTargetCurrent.getBleCctTargetCur())) {
                bleCctTargetCurrent.setBleCctTargetCur(BleCctTargetCurrent.BLE_CCT_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof BleCctMaxCurrent) {
            BleCctMaxCurrent bleCctMaxCurrent = (BleCctMaxCurrent) item;
            if (!BleCctMaxCurrent.BLE_CCT_MAX_CUR_RANGE.contains(bleCctMaxCurrent.getBleCctMaxCur())) {
                bleCctMaxCurrent.setBleCctMaxCur(BleCctMaxCurrent.BLE_CCT_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof BleCctDimmingCurve) {
            BleCctDimmingCurve bleCctDimmingCurve = (BleCctDimmingCurve) item;
            // Same accepted set as the Zigbee curves: 0, 15, 18, 25, 35 or 50, and otherwise 0.
            if (bleCctDimmingCurve.getBleCctDimmingCurve() != 0 && 15 != bleCctDimmingCurve.getBleCctDimmingCurve() && 18 != bleCctDimmingCurve.getBleCctDimmingCurve() && 25 != bleCctDimmingCurve.getBleCctDimmingCurve() && 35 != bleCctDimmingCurve.getBleCctDimmingCurve() && 50 != bleCctDimmingCurve.getBleCctDimmingCurve()) {
                bleCctDimmingCurve.setBleCctDimmingCurve(0);
            }

        } else if (item instanceof BleDimMinimumCurrentCompensation) {
            BleDimMinimumCurrentCompensation bleDimMinimumCurrentCompensation = (BleDimMinimumCurrentCompensation) item;
            if (!BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP.contains(bleDimMinimumCurrentCompensation.getBleDimMinCurComp())) {
                bleDimMinimumCurrentCompensation.setBleDimMinCurComp(10000);
            }

        } else if (item instanceof BleDimTargetCurrent) {
            BleDimTargetCurrent bleDimTargetCurrent = (BleDimTargetCurrent) item;
            if (!BleDimTargetCurrent.BLE_DIM_TARGET_CUR_RANGE.contains(bleDimTargetCurrent.getBleDimTargetCur())) {
                bleDimTargetCurrent.setBleDimTargetCur(BleDimTargetCurrent.BLE_DIM_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof BleDimMaxCurrent) {
            BleDimMaxCurrent bleDimMaxCurrent = (BleDimMaxCurrent) item;
            if (!BleDimMaxCurrent.BLE_DIM_MAX_CUR_RANGE.contains(bleDimMaxCurrent.getBleDimMaxCur())) {
                bleDimMaxCurrent.setBleDimMaxCur(BleDimMaxCurrent.BLE_DIM_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof BleDimDimmingCurve) {
            BleDimDimmingCurve bleDimDimmingCurve = (BleDimDimmingCurve) item;
            // Same accepted set as the BLE CCT curve.
            if (bleDimDimmingCurve.getBleDimDimmingCurve() != 0 && 18 != bleDimDimmingCurve.getBleDimDimmingCurve() && 15 != bleDimDimmingCurve.getBleDimDimmingCurve() && 25 != bleDimDimmingCurve.getBleDimDimmingCurve() && 35 != bleDimDimmingCurve.getBleDimDimmingCurve() && 50 != bleDimDimmingCurve.getBleDimDimmingCurve()) {
                bleDimDimmingCurve.setBleDimDimmingCurve(0);
            }

        } else if (item instanceof DaliDimCorridor) {
            DaliDimCorridor daliDimCorridor = (DaliDimCorridor) item;

            // In CD mode each field is checked on its own, and only out-of-range fields are
            // replaced. The fallbacks used here must match the fixed values in the else branch so
            // that both paths give the same defaults.
            if (daliDimCorridor.isCdMode()) {
                if (!DaliDimCorridor.FADE_IN_TIME_VALUE_RANGE.contains(daliDimCorridor.getFadeInTimeValue())) {
                    daliDimCorridor.setFadeInTimeValue(1);
                }

                if (!DaliDimCorridor.OCCUPIED_LEVEL_VALUE_RANGE.contains(daliDimCorridor.getOccupiedLevelValue())) {
                    daliDimCorridor.setOccupiedLevelValue(DaliDimCorridor.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.OCCUPIED_TIME_VALUE_RANGE.contains(daliDimCorridor.getOccupiedTimeValue())) {
                    daliDimCorridor.setOccupiedTimeValue(180);
                }

                if (!DaliDimCorridor.FADE_OUT_TIME_VALUE_RANGE.contains(daliDimCorridor.getFadeOutTimeValue())) {
                    daliDimCorridor.setFadeOutTimeValue(5);
                }

                if (!DaliDimCorridor.PROLONGED_TIME_VALUE_RANGE.contains(daliDimCorridor.getProlongedTimeValue())) {
                    daliDimCorridor.setProlongedTimeValue(5);
                }

                if (!DaliDimCorridor.PROLONGED_LEVEL_VALUE_RANGE.contains(daliDimCorridor.getProlongedLevelValue())) {
                    daliDimCorridor.setProlongedLevelValue(10);
                }

                if (!DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_RANGE.contains(daliDimCorridor.getDimToOffTimeValue())) {
                    daliDimCorridor.setDimToOffTimeValue(0);
                }

            } else {
                // Outside CD mode all seven fields are overwritten with fixed values, whatever
                // they held, so values set while not in CD mode are not kept.
                daliDimCorridor.setFadeInTimeValue(1);
                daliDimCorridor.setOccupiedLevelValue(DaliDimCorridor.OCCUPIED_LEVEL_VALUE_DEFAULT);
                daliDimCorridor.setOccupiedTimeValue(180);
                daliDimCorridor.setFadeOutTimeValue(5);
                daliDimCorridor.setProlongedTimeValue(5);
                daliDimCorridor.setProlongedLevelValue(10);
                daliDimCorridor.setDimToOffTimeValue(0);
            }


        } else if (item instanceof DaliDimLoadEfficiencyPfDetectionPoint) {
            DaliDimLoadEfficiencyPfDetectionPoint daliDimLoadEfficiencyPfDetectionPoint = (DaliDimLoadEfficiencyPfDetectionPoint) item;

            // The detection-point fallback here is 98, while the Zigbee branches use 70.
            // Efficiency and PF fall back to 82 and 97.
            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimLoadEfficiencyValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimLoadEfficiencyValue(82);

            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimPfValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimPfValue(97);

            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimDetectionPointToTotalVoltageValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimDetectionPointToTotalVoltageValue(98);

        } else if (item instanceof DaliCctLoadEfficiencyPfDetectionPoint) {
            DaliCctLoadEfficiencyPfDetectionPoint daliCctLoadEfficiencyPfDetectionPoint = (DaliCctLoadEfficiencyPfDetectionPoint) item;

            // Same fallbacks as the DALI dim branch: 82, 97 and 98.
            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctLoadEfficiencyValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctLoadEfficiencyValue(82);

            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctPfValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctPfValue(97);

            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctDetectionPointToTotalVoltageValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctDetectionPointToTotalVoltageValue(98);

        } else if (item instanceof DaliDimPfEfficiencyRatio) {
            // Seven entries, indices 0 to 6, each falling back to 97.
            for (int i = 0; i < 7; i++) {
                DaliDimPfEfficiencyRatio daliDimPfEfficiencyRatio = (DaliDimPfEfficiencyRatio) item;
                if (!DaliDimPfEfficiencyRatio.DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(daliDimPfEfficiencyRatio.getValueAtIndex(i)))
                    daliDimPfEfficiencyRatio.setValueAtIndex(i, 97);
            }

        } else if (item instanceof DaliCctPfEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                DaliCctPfEfficiencyRatio daliCctPfEfficiencyRatio = (DaliCctPfEfficiencyRatio) item;
                if (!DaliCctPfEfficiencyRatio.DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(daliCctPfEfficiencyRatio.getValueAtIndex(i)))
                    daliCctPfEfficiencyRatio.setValueAtIndex(i, 97);
            }

        } else if (item instanceof DaliDimLoadEfficiencyRatio) {
            // Seven entries, indices 0 to 6, each falling back to 82.
            for (int i = 0; i < 7; i++) {
                DaliDimLoadEfficiencyRatio daliDimLoadEfficiencyRatio = (DaliDimLoadEfficiencyRatio) item;
                if (!DaliDimLoadEfficiencyRatio.DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliDimLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliDimLoadEfficiencyRatio.setValueAtIndex(i, 82);
            }

        } else if (item instanceof DaliCctLoadEfficiencyRatio) {
            // Seven entries, indices 0 to 6, each falling back to 82.
            for (int i = 0; i < 7; i++) {
                DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) item;
                if (!DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliCctLoadEfficiencyRatio.setValueAtIndex(i, 82);
            }

        } else if (item instanceof DaliCctLoadEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) item;
                if (!DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliCctLoadEfficiencyRatio.setValueAtIndex(i, 82);
            }

        } else if (item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) item;

            // Max power uses a static range and voltage uses the item's own check. The fallbacks
            // are 255 and 5.
            if (!DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.contains(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue()))
                daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.setMaxPower(255);

            if (!daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.isValidExternalOperationVoltageValue(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue()))
                daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.setExternalOperationVoltage(5);

        } else if (item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) item;

            // Same rules and fallbacks as the DALI dim branch.
            if (!DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.contains(daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue()))
                daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.setMaxPower(255);

            if (!daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.isValidExternalOperationVoltageValue(daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue()))
                daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.setExternalOperationVoltage(5);

        } else if(item instanceof PushDali2Key1Target) {
            PushDali2Key1Target pushDali2Key1Target = (PushDali2Key1Target)item;
            // Validity is decided by the item's own isValid, not by a range here. An invalid
            // target gets type 3.
            if(!pushDali2Key1Target.isValid())
                pushDali2Key1Target.setTargetType(3);

        } else if(item instanceof PushDali2Key2Target) {
            PushDali2Key2Target pushDali2Key2Target = (PushDali2Key2Target)item;
            // Same rule as key 1: an invalid target gets type 3.
            if(!pushDali2Key2Target.isValid())
                pushDali2Key2Target.setTargetType(3);
        } else if(item instanceof PushDali2KeyXYSettings) {
            // Keys run from 1 through 16 inclusive. The key is used both for the item accessors
            // and for the XY_DEFAULT_VALUE lookup, so that lookup must yield an entry for every
            // key from 1 to 16.
            for(int key = 1; key<=16; key++) {
                PushDali2KeyXYSettings pushKeyXYSettings = (PushDali2KeyXYSettings)item;
                // X and Y are both read before either is written, and each is repaired on its own.
                // A bad X does not reset a valid Y.
                int x = pushKeyXYSettings.getXValueByIndex(key);
                int y = pushKeyXYSettings.getYValueByIndex(key);

                if(!PushDali2KeyXYSettings.XY_VALUE_RANGE.contains(x)) {
                    pushKeyXYSettings.setXValueByIndex(key, PushDali2KeyXYSettings.XY_DEFAULT_VALUE.get(key).getX());
                }

                if(!PushDali2KeyXYSettings.XY_VALUE_RANGE.contains(y)) {
                    pushKeyXYSettings.setYValueByIndex(key, PushDali2KeyXYSettings.XY_DEFAULT_VALUE.get(key).getY());
                }
            }
        } else if(item instanceof PushDali2KeyCCTSettings) {
            for(int key = 1; key<=16; key++) {
                PushDali2KeyCCTSettings pushDali2KeyCCTSettings = (PushDali2KeyCCTSettings)item;
                int cct = pushDali2KeyCCTSettings.getCctValueByIndex(key);

                // An out-of-range CCT becomes 0xFFFF instead of a per-key default.
                if(!PushDali2KeyCCTSettings.HIGH_LOWER_VALUE_RANGE.contains(cct)) {
                    pushDali2KeyCCTSettings.setCctValueByIndex(key, 0xFFFF);
                }
            }
        } else if(item instanceof PushDali2KeyRgbWafSettings) {
            // Keys 1 through 16, as in the XY settings. RGB_WAF_DEFAULT_VALUE must yield an entry
            // for each key.
            for(int key = 1; key<=16; key++) {
                PushDali2KeyRgbWafSettings pushDali2KeyRgbWafSettings = (PushDali2KeyRgbWafSettings)item;
                // All six channels are read first and checked independently. Each bad channel
                // falls back to that key's own default, and the other channels are left as they
                // are.
                int r = pushDali2KeyRgbWafSettings.getRByIndex(key);
                int g = pushDali2KeyRgbWafSettings.getGByIndex(key);
                int b = pushDali2KeyRgbWafSettings.getBByIndex(key);
                int w = pushDali2KeyRgbWafSettings.getWByIndex(key);
                int a = pushDali2KeyRgbWafSettings.getAByIndex(key);
                int f = pushDali2KeyRgbWafSettings.getFByIndex(key);


                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(r)) {
                    pushDali2KeyRgbWafSettings.setRValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getR());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(g)) {
                    pushDali2KeyRgbWafSettings.setGValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getG());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(b)) {
                    pushDali2KeyRgbWafSettings.setBValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getB());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(w)) {
                    pushDali2KeyRgbWafSettings.setWValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getW());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(a)) {
                    pushDali2KeyRgbWafSettings.setAValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getA());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(f)) {
                    pushDali2KeyRgbWafSettings.setFValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getF());
                }

            }
        } else if(item instanceof PushDali2KeyCorridor1) {
            PushDali2KeyCorridor1 pushDali2KeyCorridor1 = (PushDali2KeyCorridor1)item;
            // Same pattern as the DALI dim corridor: out-of-range fields are replaced only in CD
            // mode. Here the fade-in fallback is 2 and the fade-out fallback is 6, not 1 and 5.
            if(pushDali2KeyCorridor1.isCdMode()) {
                if (!PushDali2KeyCorridor1.FADE_IN_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getFadeInTimeValue())) {
                    pushDali2KeyCorridor1.setFadeInTimeValue(2);
                }

                if (!PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor1.getOccupiedLevelValue())) {
                    pushDali2KeyCorridor1.setOccupiedLevelValue(PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getOccupiedTimeValue())) {
                    pushDali2KeyCorridor1.setOccupiedTimeValue(180);
                }

                if (!PushDali2KeyCorridor1.FADE_OUT_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getFadeOutTimeValue())) {
                    pushDali2KeyCorridor1.setFadeOutTimeValue(6);
                }

                if (!PushDali2KeyCorridor1.PROLONGED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getProlongedTimeValue())) {
                    pushDali2KeyCorridor1.setProlongedTimeValue(5);
                }

                if (!PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor1.getProlongedLevelValue())) {
                    pushDali2KeyCorridor1.setProlongedLevelValue(10);
                }

                if (!PushDali2KeyCorridor1.DIM_TO_OFF_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getDimToOffTimeValue())) {
                    pushDali2KeyCorridor1.setDimToOffTimeValue(0);
                }
            } else {
                // Outside CD mode all seven fields are overwritten with the same fixed values used
                // by the checks above.
                pushDali2KeyCorridor1.setFadeInTimeValue(2);
                pushDali2KeyCorridor1.setOccupiedLevelValue(PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setOccupiedTimeValue(180);
                pushDali2KeyCorridor1.setFadeOutTimeValue(6);
                pushDali2KeyCorridor1.setProlongedLevelValue(10);
                pushDali2KeyCorridor1.setProlongedTimeValue(5);
                pushDali2KeyCorridor1.setDimToOffTimeValue(0);
            }
        } else if(item instanceof PushDali2KeyCorridor2) {
            PushDali2KeyCorridor2 pushDali2KeyCorridor2 = (PushDali2KeyCorridor2)item;

            // Same rules and fallbacks as key corridor 1.
            if(pushDali2KeyCorridor2.isCdMode()) {
                if (!PushDali2KeyCorridor2.FADE_IN_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getFadeInTimeValue())) {
                    pushDali2KeyCorridor2.setFadeInTimeValue(2);
                }

                if (!PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor2.getOccupiedLevelValue())) {
                    pushDali2KeyCorridor2.setOccupiedLevelValue(PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getOccupiedTimeValue())) {
                    pushDali2KeyCorridor2.setOccupiedTimeValue(180);
                }

                if (!PushDali2KeyCorridor2.FADE_OUT_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getFadeOutTimeValue())) {
                    pushDali2KeyCorridor2.setFadeOutTimeValue(6);
                }

                if (!PushDali2KeyCorridor2.PROLONGED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getProlongedTimeValue())) {
                    pushDali2KeyCorridor2.setProlongedTimeValue(5);
                }

                if (!PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor2.getProlongedLevelValue())) {
                    pushDali2KeyCorridor2.setProlongedLevelValue(10);
                }

                if (!PushDali2KeyCorridor2.DIM_TO_OFF_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getDimToOffTimeValue())) {
                    pushDali2KeyCorridor2.setDimToOffTimeValue(0);
                }
            } else {
                // Outside CD mode all seven fields are overwritten unconditionally.
                pushDali2KeyCorridor2.setFadeInTimeValue(2);
                pushDali2KeyCorridor2.setOccupiedLevelValue(PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setOccupiedTimeValue(180);
                pushDali2KeyCorridor2.setFadeOutTimeValue(6);
                pushDali2KeyCorridor2.setProlongedLevelValue(10);
                pushDali2KeyCorridor2.setProlongedTimeValue(5);
                pushDali2KeyCorridor2.setDimToOffTimeValue(0);
            }

        } else if(item instanceof SrpsvNfcDimMaxLevelOutputCurrent) {
            SrpsvNfcDimMaxLevelOutputCurrent srpsvNfcDimMaxLevelOutputCurrent = (SrpsvNfcDimMaxLevelOutputCurrent)item;
            // The range and fallback both come from the item class, as they do for the other
            // output-current and compensation branches below.
            if (!SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(srpsvNfcDimMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue())) {
                srpsvNfcDimMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcDimCurrentVoltageCompensation) {
            SrpsvNfcDimCurrentVoltageCompensation srpsvNfcDimCurrentVoltageCompensation = (SrpsvNfcDimCurrentVoltageCompensation)item;
            if (!SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(srpsvNfcDimCurrentVoltageCompensation.getCurrentVoltageCompensationValue())) {
                srpsvNfcDimCurrentVoltageCompensation.setCurrentVoltageCompensationValue(SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcDimPwmOutputCurrent) {
            SrpsvNfcDimPwmOutputCurrent srpsvNfcDimPwmOutputCurrent = (SrpsvNfcDimPwmOutputCurrent)item;
            if (!SrpsvNfcDimPwmOutputCurrent.PWM_VALUE_RANGE.contains(srpsvNfcDimPwmOutputCurrent.getPwmValue())) {
                srpsvNfcDimPwmOutputCurrent.setPwmValue(SrpsvNfcDimPwmOutputCurrent.PWM_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctMaxLevelOutputCurrent) {
            SrpsvNfcCctMaxLevelOutputCurrent srpsvNfcCctMaxLevelOutputCurrent = (SrpsvNfcCctMaxLevelOutputCurrent)item;
            if(!SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(srpsvNfcCctMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue())) {
                srpsvNfcCctMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctCurrentVoltageCompensation) {
            SrpsvNfcCctCurrentVoltageCompensation srpsvNfcCctCurrentVoltageCompensation = (SrpsvNfcCctCurrentVoltageCompensation)item;
            if(!SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(srpsvNfcCctCurrentVoltageCompensation.getCurrentVoltageCompensationValue())) {
                srpsvNfcCctCurrentVoltageCompensation.setCurrentVoltageCompensationValue(SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctPwmOutputCurrent) {
            SrpsvNfcCctPwmOutputCurrent srpsvNfcCctPwmOutputCurrent = (SrpsvNfcCctPwmOutputCurrent)item;
            if(!SrpsvNfcCctPwmOutputCurrent.PWM_VALUE_RANGE.contains(srpsvNfcCctPwmOutputCurrent.getPwmValue())) {
                srpsvNfcCctPwmOutputCurrent.setPwmValue(SrpsvNfcCctPwmOutputCurrent.PWM_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvDimEnablePairing) {
            SrpsvDimEnablePairing srpsvDimEnablePairing = (SrpsvDimEnablePairing)item;
            // Only 1 and 255 are kept, and any other value becomes 255.
            if(1 != srpsvDimEnablePairing.getEnablePairing() && 255 != srpsvDimEnablePairing.getEnablePairing())
                srpsvDimEnablePairing.setEnablePairing(255);
        } else if(item instanceof SrpsvCctEnablePairing) {
            SrpsvCctEnablePairing srpsvCctEnablePairing = (SrpsvCctEnablePairing)item;
            // Same rule as the dim branch: only 1 and 255 are kept.
            if(1 != srpsvCctEnablePairing.getEnablePairing() && 255 != srpsvCctEnablePairing.getEnablePairing())
                srpsvCctEnablePairing.setEnablePairing(255);
        } else if(item instanceof RfDimDimmingCurve) {
            RfDimDimmingCurve rfDimDimmingCurve = (RfDimDimmingCurve)item;
            // The fallback 11 is a literal, and the RF CCT curve uses the same value.
            if(!RfDimDimmingCurve.DIM_DIMMING_CURVE_VALUE_RANGE.contains(rfDimDimmingCurve.getDimmingCurveValue())) {
                rfDimDimmingCurve.setDimmingCurveValue(11);
            }
        } else if(item instanceof RfDimPowerOnState) {
            RfDimPowerOnState rfDimPowerOnState = (RfDimPowerOnState)item;
            // Only 0 and 1 pass, and any other value is written as 255.
            if(1 != rfDimPowerOnState.getPowerOnState() && rfDimPowerOnState.getPowerOnState() != 0) {
                rfDimPowerOnState.setPowerOnState(255);
            }
        } else if(item instanceof RfDimTransitionTime) {
            RfDimTransitionTime rfDimTransitionTime = (RfDimTransitionTime)item;
            // The fallback 3 is a literal, and the RF CCT transition time uses the same value.
            if(!RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.contains(rfDimTransitionTime.getTransitionTimeValue())) {
                rfDimTransitionTime.setTransitionTimeValue(3);
            }
        } else if(item instanceof RfDimMaxCurrent) {
            RfDimMaxCurrent rfDimMaxCurrent = (RfDimMaxCurrent)item;
            if(!RfDimMaxCurrent.DIM_MAX_CUR_VALUE_RANGE.contains(rfDimMaxCurrent.getMaxCurValue())) {
                rfDimMaxCurrent.setMaxCurValue(RfDimMaxCurrent.DIM_MAX_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimTargetCurrent) {
            RfDimTargetCurrent rfDimTargetCurrent = (RfDimTargetCurrent)item;
            if(!RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_RANGE.contains(rfDimTargetCurrent.getTargetCurValue())) {
                rfDimTargetCurrent.setTargetCurValue(RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimMinimumCurrentCompensation) {
            RfDimMinimumCurrentCompensation rfDimMinimumCurrentCompensation = (RfDimMinimumCurrentCompensation)item;
            if(!RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.contains(rfDimMinimumCurrentCompensation.getMinCurComValue())) {
                rfDimMinimumCurrentCompensation.setMinCurComValue(10000);
            }

        } else if(item instanceof RfDimEnablePairing) {
            RfDimEnablePairing rfDimEnablePairing = (RfDimEnablePairing)item;
            // When the pairing value is neither 1 nor 2, setDeviceState(255) is called. The
            // pairing value itself is not written here.
            if(1 != rfDimEnablePairing.getEnablePair() && 2 != rfDimEnablePairing.getEnablePair()) {
                rfDimEnablePairing.setDeviceState(255);
            }
        } else if(item instanceof RfCctDimmingCurve) {
            RfCctDimmingCurve rfCctDimmingCurve = (RfCctDimmingCurve)item;
            if(!RfCctDimmingCurve.CCT_DIMMING_CURVE_VALUE_RANGE.contains(rfCctDimmingCurve.getDimmingCurveValue())) {
                rfCctDimmingCurve.setDimmingCurveValue(11);
            }
        } else if(item instanceof RfCctPowerOnState) {
            RfCctPowerOnState rfCctPowerOnState = (RfCctPowerOnState)item;
            // Only 0 and 1 pass, and any other value is written as 255.
            if(1 != rfCctPowerOnState.getPowerOnState() && rfCctPowerOnState.getPowerOnState() != 0) {
                rfCctPowerOnState.setPowerOnState(255);
            }
        } else if(item instanceof RfCctTransitionTime) {
            RfCctTransitionTime rfCctTransitionTime = (RfCctTransitionTime)item;
            if(!RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.contains(rfCctTransitionTime.getTransitionTimeValue())) {
                rfCctTransitionTime.setTransitionTimeValue(3);
            }
        } else if(item instanceof RfCctMaxCurrent) {
            RfCctMaxCurrent rfCctMaxCurrent = (RfCctMaxCurrent)item;
            if(!RfCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(rfCctMaxCurrent.getMaxCurValue())) {
                rfCctMaxCurrent.setMaxCurValue(RfCctMaxCurrent.CCT_MAX_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctTargetCurrent) {
            RfCctTargetCurrent rfCctTargetCurrent = (RfCctTargetCurrent)item;
            if(!RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(rfCctTargetCurrent.getTargetCurValue())) {
                rfCctTargetCurrent.setTargetCurValue(RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctMinimumCurrentCompensation) {
            RfCctMinimumCurrentCompensation rfCctMinimumCurrentCompensation = (RfCctMinimumCurrentCompensation)item;
            if(!RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_RANGE.contains(rfCctMinimumCurrentCompensation.getMinCurComValue())) {
                rfCctMinimumCurrentCompensation.setMinCurComValue(10000);
            }
        } else if(item instanceof RfCctEnablePairing) {
            RfCctEnablePairing rfCctEnablePairing = (RfCctEnablePairing)item;
            // As in the RF dim branch, a pairing value other than 1 or 2 leads to
            // setDeviceState(255), and the pairing value is not written.
            if(1 != rfCctEnablePairing.getEnablePair() && 2 != rfCctEnablePairing.getEnablePair()) {
                rfCctEnablePairing.setDeviceState(255);
            }
        }
    }


}
