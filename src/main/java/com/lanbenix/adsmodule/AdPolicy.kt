/*
 * Picks how long the interstitial ad manager waits between shows, based on the device's country. A
 * two- or three-letter code comes from the mobile network first and from the app's locale
 * otherwise. The code is upper-cased and matched against five tier lists, and the matching tier
 * sets the interval. The telephony lookup also raises a process-wide flag when the network country
 * is Russia, and callers read that flag after configureTimeout has run.
 */
package com.lanbenix.adsmodule

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

object AdPolicy {

    /**
     * Each tier has its own interval, from tier 1 (longest) down to tier 5 (shortest).
     * DEFAULT_TIMEOUT_MS is public and equals the tier-3 value, so an unlisted code behaves like a
     * tier-3 one.
     */
    private const val HIGH_TIMEOUT_MS = 30_000L
    private const val MEDIUM_HIGH_TIMEOUT_MS = 25_000L
    const val DEFAULT_TIMEOUT_MS = 20_000L
    private const val MEDIUM_TIMEOUT_MS = 20_000L
    private const val LOW_TIMEOUT_MS = 15_000L
    private const val LOWEST_TIMEOUT_MS = 10_000L

    /**
     * Only the telephony lookup sets this to true, and it never clears it, so once a Russian
     * network is seen the flag stays set until setRuDetected changes it.
     */
    private var ruDetected = false

    fun isRuDetected(): Boolean = ruDetected
    fun setRuDetected(detected: Boolean) { ruDetected = detected }

    // --- Danh sách mã ISO (Alpha-2) ---
    private val TIER1_CODES_2 = listOf(
        "CH", "US", "AU", "NZ", "CA", "GG", "KR", "MC", "NO", "AT", "BE", "SE",
        "JP", "VI", "IE", "DK", "AI", "LU", "FI", "GB", "DE", "NL", "FR"
    )
    private val TIER2_CODES_2 = listOf(
        "IS", "KW", "IL", "EE", "HK", "SK", "CZ", "MO", "LI", "AE", "ZA", "SA",
        "NG", "PR", "MP", "NU", "SG", "SI", "BM", "GU", "ES", "KE", "FM", "DM",
        "YT", "PT", "TW", "HU", "NC", "QA", "RO", "NA", "CI", "KY", "MT", "TH",
        "BH", "TC", "VU", "LT", "LV", "IT", "AG", "MZ", "BS", "GH", "MH", "NR",
        "PL", "TZ", "CU", "CL", "BW", "MX"
    )
    private val TIER3_CODES_2 = listOf(
        "CY", "GP", "MQ", "PW", "GR", "AW", "BG", "GN", "JE", "RE", "ZM", "AO",
        "PL", "BR", "GW", "BB", "HR", "UG", "MD", "MY", "OM", "SX", "CG", "GF",
        "AD", "CR", "SD", "RS", "PF", "ST", "MW", "CF", "CN", "LR", "LC", "FO",
        "PA", "GI", "JM", "KZ", "GL", "ML", "ID", "MA", "CW", "PG", "CM", "GD",
        "KN", "PE", "EG", "VC", "BF", "DO", "TO", "AS", "MF", "KI", "WS", "BN",
        "TT", "BY", "FJ", "BL", "KM", "RW", "BZ", "MU", "IO", "MS", "CD", "UA",
        "VN", "GE", "ME", "SL", "SS", "ZW", "SN"
    )
    private val TIER4_CODES_2 = listOf(
        "SB", "CK", "GQ", "GY", "UY", "NI", "SO", "GT", "SC", "VG", "ET", "HN",
        "HT", "GM", "LS", "MG", "TN", "IM", "MK", "BI", "PS", "AL", "KH", "SZ",
        "AR", "TG", "KG", "TD", "MM", "SV", "AM", "CO", "DJ", "GA", "UZ", "XK",
        "CV", "TJ", "BA", "PY", "BJ", "EC", "JO", "LA", "LB", "LY", "NE", "TR",
        "TV", "AZ", "IQ", "SR", "EH", "YE", "MN"
    )
    private val TIER5_CODES_2 = listOf(
        "DZ", "IN", "MR", "MV", "VE", "BO", "SJ", "SM", "BT", "NP", "TL", "TM",
        "AF", "WF", "PK", "BD", "LK", "SY", "FK", "IR", "ER", "NF", "PM", "SH"
    )

    // --- Danh sách mã ISO (Alpha-3) ---
    private val TIER1_CODES_3 = listOf(
        "CHE", "USA", "AUS", "NZL", "CAN", "GGY", "KOR", "MCO", "NOR", "AUT", "BEL", "SWE",
        "JPN", "VIR", "IRL", "DNK", "AIA", "LUX", "FIN", "GBR", "DEU", "NLD", "FRA"
    )
    private val TIER2_CODES_3 = listOf(
        "ISL", "KWT", "ISR", "EST", "HKG", "SVK", "CZE", "MAC", "LIE", "ARE", "ZAF", "SAU",
        "NGA", "PRI", "MNP", "NIU", "SGP", "SVN", "BMU", "GUM", "ESP", "KEN", "FSM", "DMA",
        "MYT", "PRT", "TWN", "HUN", "NCL", "QAT", "ROU", "NAM", "CIV", "CYM", "MLT", "THA",
        "BHR", "TCA", "VUT", "LTU", "LVA", "ITA", "ATG", "MOZ", "BHS", "GHA", "MHL", "NRU",
        "POL", "TZA", "CUB", "CHL", "BWA", "MEX"
    )
    private val TIER3_CODES_3 = listOf(
        "CYP", "GLP", "MTQ", "PLW", "GRC", "ABW", "BGR", "GIN", "JEY", "REU", "ZMB", "AGO",
        "PHL", "BRA", "GNB", "BRB", "HRV", "UGA", "MDA", "MYS", "OMN", "SXM", "COG", "GUF",
        "AND", "CRI", "SDN", "SRB", "PYF", "STP", "MWI", "CAF", "CHN", "LBR", "LCA", "FRO",
        "PAN", "GIB", "JAM", "KAZ", "GRL", "MLI", "IDN", "MAR", "CUW", "PNG", "CMR", "GRD",
        "KNA", "PER", "EGY", "VCT", "BFA", "DOM", "TON", "ASM", "MAF", "KIR", "WSM", "BRN",
        "TTO", "BLR", "FJI", "BLM", "COM", "RWA", "BLZ", "MUS", "IOT", "MSR", "COD", "UKR",
        "VNM", "GEO", "MNE", "SLE", "SSD", "ZWE", "SEN"
    )
    private val TIER4_CODES_3 = listOf(
        "SLB", "COK", "GNQ", "GUY", "URY", "NIC", "SOM", "GTM", "SYC", "VGB", "ETH", "HND",
        "HTI", "GMB", "LSO", "MDG", "TUN", "IMN", "MKD", "BDI", "PSE", "ALB", "KHM", "SWZ",
        "ARG", "TGO", "KGZ", "TCD", "MMR", "SLV", "ARM", "COL", "DJI", "GAB", "UZB", "XKX",
        "CPV", "TJK", "BIH", "PRY", "BEN", "ECU", "JOR", "LAO", "LBN", "LBY", "NER", "TUR",
        "TUV", "AZE", "IRQ", "SUR", "ESH", "YEM", "MNG"
    )
    private val TIER5_CODES_3 = listOf(
        "DZA", "IND", "MRT", "MDV", "VEN", "BOL", "SJM", "SMR", "BTN", "NPL", "TLS", "TKM",
        "AFG", "WLF", "PAK", "BGD", "LKA", "SYR", "FLK", "IRN", "ERI", "NFK", "SPM", "SHN"
    )

    /**
     * Reads the country from the resources configuration: the first entry of the locale list on
     * API 24 and later, or the single deprecated locale before that. Any exception yields null.
     */
    private fun getCountryFromLocale(context: Context): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0).country
            } else {
                context.resources.configuration.locale.country
            }
        } catch (e: Exception) { null }
    }

    /**
     * Returns the network country ISO only when it is non-empty. A failed cast or service access
     * yields null, so resolveCountryCode falls back to the locale.
     */
    private fun getCountryFromTelephony(context: Context): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val iso = tm.networkCountryIso
            // The comparison is lowercase, as TelephonyManager reports the code, and this is the
            // only place the Russia flag is raised.
            if (iso == "ru") {
                ruDetected = true
            }
            if (iso.isNotEmpty()) iso else null
        } catch (e: Exception) { null }
    }

    /**
     * The network country wins over the locale, so a device on a foreign network is tiered by that
     * network rather than by its language setting.
     */
    private fun resolveCountryCode(context: Context): String? {
        return getCountryFromTelephony(context) ?: getCountryFromLocale(context)
    }

    /**
     * Applies the chosen interval to InterstitialAdManager and reports the code and interval to
     * the optional callback. Example: network ISO "us" becomes "US", matches tier 1, sets 30 000
     * ms and calls back with ("US", 30000).
     */
    fun configureTimeout(context: Context, callback: ((String, Long) -> Unit)? = null) {
        val countryCode = resolveCountryCode(context)

        if (countryCode != null) {
            // Chuyển sang Uppercase để đảm bảo so khớp với danh sách mã ISO
            val iso = countryCode.uppercase(Locale.ROOT)
            
            // Tiers are tried in order, and each one matches both two- and three-letter forms; a
            // code listed in more than one tier takes the earliest.
            val timeout = when {
                TIER1_CODES_2.contains(iso) || TIER1_CODES_3.contains(iso) -> HIGH_TIMEOUT_MS
                TIER2_CODES_2.contains(iso) || TIER2_CODES_3.contains(iso) -> MEDIUM_HIGH_TIMEOUT_MS
                TIER3_CODES_2.contains(iso) || TIER3_CODES_3.contains(iso) -> MEDIUM_TIMEOUT_MS
                TIER4_CODES_2.contains(iso) || TIER4_CODES_3.contains(iso) -> LOW_TIMEOUT_MS
                TIER5_CODES_2.contains(iso) || TIER5_CODES_3.contains(iso) -> LOWEST_TIMEOUT_MS
                else -> DEFAULT_TIMEOUT_MS
            }
            
            InterstitialAdManager.getInstance().setShowIntervalMs(timeout)
            callback?.invoke(iso, timeout)
            return
        }
        
        // When no country is found, the interstitial interval is left unchanged and the callback
        // only reports "N/A" with the default.
        callback?.invoke("N/A", DEFAULT_TIMEOUT_MS)
    }
}
