/*
 * Holds a set of fixed JSON payload texts, plus one path-like string, as compile-time string
 * constants in a single object. The subjects are fuel locations and route geometry, user and
 * profile records, bank entries with their transfer lists and schedules, transaction pages, card
 * lookups and balances, disclosures, and error envelopes. Nothing here parses, validates or
 * computes: each constant is raw text, so the keys, value types, nulls and absent fields shown are
 * what any parser reading them must accept. Several constants come in families that differ in only
 * one or two fields, so a change to a shared shape normally belongs in every sibling. No constant
 * refers to another, so they can be read in any order.
 */
package com.ralnovel.efsmobileapp.rest

/**
 * A Kotlin object, so there is a single instance, and every member is a const val whose string the
 * compiler inlines at each use site; editing a value therefore means recompiling the code that
 * reads it. A const initializer may only use literals and constant expressions, which is why long
 * payloads are split into pieces joined with + rather than built by functions. Inside these
 * ordinary quoted strings a backslash-quote yields a quote character, and a dollar sign followed
 * by a name would start a string template, so a new payload containing a dollar sign must escape
 * it.
 */
object MockedResponses {
    const val nearbyStations = "[{\"location_id\":770203,\"name\":\"CAT SCALES PILOT TRAVEL CENTERS\",\"addr1\":\"522 HWY 601 S.\",\"addr2\":\"I-20  EXIT 92\",\"city\":\"LUGOFF\",\"state\":\"SC\",\"zip\":\"29078\",\"country\":\"USA\",\"phone\":\"8034385175\",\"chain\":\"14\",\"latitude\":34.19226499999999902001945883966982364654541015625,\"longitude\":-80.6866720000000015033947420306503772735595703125,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"FRAN\",\"transDate\":\"\",\"transTimeHours\":2,\"transTimeMinutes\":35,\"edgeAccpt\":false},{\"location_id\":516216,\"name\":\"PILOT LUGOFF 346\",\"addr1\":\"I-20 \\u0026 US 601 EXIT 92\",\"addr2\":\"522 HIGHWAY 601 SOUTH\",\"city\":\"LUGOFF\",\"state\":\"SC\",\"zip\":\"29078\",\"country\":\"USA\",\"phone\":\"803-438-5175\",\"chain\":\"1\",\"latitude\":34.19319999999999737383404863066971302032470703125,\"longitude\":-80.687399999999996680344338528811931610107421875,\"price\":4.039,\"retailPrice\":4.039,\"savingsValue\":0.000,\"locType\":\"PLT\",\"transDate\":\"\",\"transTimeHours\":24,\"transTimeMinutes\":56,\"edgeAccpt\":false},{\"location_id\":8000645,\"name\":\"3628 SCOTCHMAN\",\"addr1\":\"1070 HWY 1 S\",\"addr2\":\"1070 HWY 1 S\",\"city\":\"LUGOFF\",\"state\":\"SC\",\"zip\":\"29078-9630\",\"country\":\"USA\",\"phone\":\"\",\"chain\":\"15\",\"latitude\":34.22052699999999703095454606227576732635498046875,\"longitude\":-80.6904540000000025656845537014305591583251953125,\"price\":4.0,\"retailPrice\":4.039,\"savingsValue\":0,\"locType\":\"EM\",\"transDate\":\"\",\"transTimeHours\":1,\"transTimeMinutes\":34,\"edgeAccpt\":false},{\"location_id\":8000640,\"name\":\"3628 SKITMON\",\"addr1\":\"1070 HWY 1 S\",\"addr2\":\"1070 HWY 1 S\",\"city\":\"LUGOFF\",\"state\":\"SC\",\"zip\":\"29078-9630\",\"country\":\"USA\",\"phone\":\"\",\"chain\":\"15\",\"latitude\":34.22652699999999703095454606227576732635498046875,\"longitude\":-80.6934540000000025656845537014305591583251953125,\"price\":3.0,\"retailPrice\":3.069,\"savingsValue\":0,\"locType\":\"EM\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":3,\"edgeAccpt\":true}]"
    const val nearbyUtah = "[{\"location_id\":519622,\"name\":\"MAVERIK SALT LAKE - 474\",\"addr1\":\"I-80\",\"addr2\":\"1445 S GUSTIN ROAD\",\"city\":\"SALT LAKE CITY\",\"state\":\"UT\",\"zip\":\"84104\",\"country\":\"USA\",\"phone\":\"801-975-6527\",\"chain\":\"0\",\"latitude\":40.75950499999999721012500231154263019561767578125,\"longitude\":-111.888228999999995494363247416913509368896484375,\"price\":3.987,\"retailPrice\":3.987,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":516834,\"name\":\"LOVES #436 TRAVEL STOP\",\"addr1\":\"I-80 \\u0026 REDWOOD RD\",\"addr2\":\"25 N REDWOOD RD\",\"city\":\"SALT LAKE CITY\",\"state\":\"UT\",\"zip\":\"84116\",\"country\":\"USA\",\"phone\":\"801-239-1100\",\"chain\":\"2\",\"latitude\":40.76989999999999980673237587325274944305419921875,\"longitude\":-111.939400000000006230038707144558429718017578125,\"price\":3.879,\"retailPrice\":3.979,\"savingsValue\":0.000,\"locType\":\"LVS\",\"transDate\":\"2021-08-26\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":519392,\"name\":\"BLU GUSTIN RD LNG\",\"addr1\":\"I-80 \\u0026 I-15\",\"addr2\":\"3760 W COMMONS LN\",\"city\":\"SALT LAKE CITY\",\"state\":\"UT\",\"zip\":\"84104\",\"country\":\"USA\",\"phone\":\"855-255-8383\",\"chain\":\"0\",\"latitude\":40.75950499999999721012500231154263019561767578125,\"longitude\":-111.888228999999995494363247416913509368896484375,\"price\":3.969,\"retailPrice\":3.979,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":true},{\"location_id\":771153,\"name\":\"CAT SCALES LOVE\\u0027S COUNTRY STORES\",\"addr1\":\"25 N REDWOOD RD\",\"addr2\":\"I-80 AND REDWOOD RD\",\"city\":\"SALT LAKE CITY\",\"state\":\"UT\",\"zip\":\"84116\",\"country\":\"USA\",\"phone\":\"8012391100\",\"chain\":\"14\",\"latitude\":40.76999500000000153931978275068104267120361328125,\"longitude\":-111.9411319999999960828063194639980792999267578125,\"price\":0.000,\"retailPrice\":0.000,\"savingsValue\":0,\"locType\":\"FRAN\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":8001713,\"name\":\"CC 256\",\"addr1\":\"726 N REDWOOD RD\",\"addr2\":\"726 N REDWOOD RD\",\"city\":\"SALT LAKE CITY\",\"state\":\"UT\",\"zip\":\"84116-0000\",\"country\":\"USA\",\"phone\":\"\",\"chain\":\"15\",\"latitude\":40.785111000000000558429746888577938079833984375,\"longitude\":-111.9389829999999932397258817218244075775146484375,\"price\":3.979,\"retailPrice\":3.979,\"savingsValue\":0,\"locType\":\"EM\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false}]"
    /**
     * Thirteen location records in the same shape, but not thirteen distinct places: location_id
     * 515143 and 521216 each appear twice with identical fields, leaving eleven distinct ids. Code
     * that shows the list as given shows the repeats, while code that builds a map keyed by
     * location_id keeps one record per id. Every entry here has price -1.0, retailPrice 0.0, both
     * time fields 0 and edgeAccpt false, so it carries none of the price or flag variation found
     * in the other location lists. Zip values appear with both four and five characters, so zip
     * text should not be assumed to have a fixed length.
     */
    const val stationsAlongRoute = "[{\"location_id\":515143,\"name\":\"CIRCLE K #7046\",\"addr1\":\"401 US ROUTE 1\",\"addr2\":\"401 US ROUTE 1\",\"city\":\"SCARBOROUGH\",\"state\":\"ME\",\"zip\":\"04074\",\"country\":\"USA\",\"phone\":\"207-883-0000\",\"chain\":\"0\",\"latitude\":43.58422999999999802867023390717804431915283203125,\"longitude\":-70.360489999999998644852894358336925506591796875,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":521216,\"name\":\"SCARBOROUGH - IRVING LIL MART\",\"addr1\":\"I-95 EXIT 42\",\"addr2\":\"2 GINN ST\",\"city\":\"SCARBOROUGH\",\"state\":\"ME\",\"zip\":\"04070\",\"country\":\"USA\",\"phone\":\"000-000-0000\",\"chain\":\"0\",\"latitude\":43.60422890000000251120582106523215770721435546875,\"longitude\":-70.366354000000001178705133497714996337890625,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"IVRT\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":515135,\"name\":\"CIRCLE K #7017\",\"addr1\":\"270 RIVERSIDE ST\",\"addr2\":\"270 RIVERSIDE ST\",\"city\":\"PORTLAND\",\"state\":\"ME\",\"zip\":\"04103\",\"country\":\"USA\",\"phone\":\"207-774-9095\",\"chain\":\"0\",\"latitude\":43.6802780000000012705640983767807483673095703125,\"longitude\":-70.325277999999997291524778120219707489013671875,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":515143,\"name\":\"CIRCLE K #7046\",\"addr1\":\"401 US ROUTE 1\",\"addr2\":\"401 US ROUTE 1\",\"city\":\"SCARBOROUGH\",\"state\":\"ME\",\"zip\":\"04074\",\"country\":\"USA\",\"phone\":\"207-883-0000\",\"chain\":\"0\",\"latitude\":43.58422999999999802867023390717804431915283203125,\"longitude\":-70.360489999999998644852894358336925506591796875,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":515142,\"name\":\"CIRCLE K #7045\",\"addr1\":\"513 ALFRED RD\",\"addr2\":\"513 ALFRED RD\",\"city\":\"BIDDEFORD\",\"state\":\"ME\",\"zip\":\"04005\",\"country\":\"USA\",\"phone\":\"207-284-6942\",\"chain\":\"0\",\"latitude\":43.4780999999999977490006131120026111602783203125,\"longitude\":-70.495530000000002246451913379132747650146484375,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":503237,\"name\":\"BIDDEFORD IRVING\",\"addr1\":\"I-95 EXIT 32\",\"addr2\":\"513 ALFRED ST\",\"city\":\"BIDDEFORD\",\"state\":\"ME\",\"zip\":\"04005\",\"country\":\"USA\",\"phone\":\"207-284-6942\",\"chain\":\"0\",\"latitude\":43.47789999999999821511664777062833309173583984375,\"longitude\":-70.49569999999999936335370875895023345947265625,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"IVCL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":770776,\"name\":\"CAT SCALES TA GREENLAND\",\"addr1\":\"108 OCEAN ROAD\",\"addr2\":\"I-95 EX 3 N I-95  EX3B S\",\"city\":\"GREENLAND\",\"state\":\"NH\",\"zip\":\"3840\",\"country\":\"USA\",\"phone\":\"6034363636\",\"chain\":\"14\",\"latitude\":43.042281000000002677552402019500732421875,\"longitude\":-70.8180430000000029622242436744272708892822265625,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"FRAN\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":514578,\"name\":\"TA GREENLAND\",\"addr1\":\"I-95, EXIT 3 N, EXIT 3B S\",\"addr2\":\"108 OCEAN DRIVE\",\"city\":\"GREENLAND\",\"state\":\"NH\",\"zip\":\"03840\",\"country\":\"USA\",\"phone\":\"603-436-3636\",\"chain\":\"3\",\"latitude\":43.0439999999999969304553815163671970367431640625,\"longitude\":-70.8190000000000026147972675971686840057373046875,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"TAOW\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":521216,\"name\":\"SCARBOROUGH - IRVING LIL MART\",\"addr1\":\"I-95 EXIT 42\",\"addr2\":\"2 GINN ST\",\"city\":\"SCARBOROUGH\",\"state\":\"ME\",\"zip\":\"04070\",\"country\":\"USA\",\"phone\":\"000-000-0000\",\"chain\":\"0\",\"latitude\":43.60422890000000251120582106523215770721435546875,\"longitude\":-70.366354000000001178705133497714996337890625,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"IVRT\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":770455,\"name\":\"CAT SCALES CIRCLE K TRUCK STOP\",\"addr1\":\"103 RT 1 BY PASS\",\"addr2\":\"I-95 EXIT 2\",\"city\":\"KITTERY\",\"state\":\"ME\",\"zip\":\"3904\",\"country\":\"USA\",\"phone\":\"2074519780\",\"chain\":\"14\",\"latitude\":43.0994400000000013051248970441520214080810546875,\"longitude\":-70.747849000000002206434146501123905181884765625,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"FRAN\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":502954,\"name\":\"EXIT 3 TRAVEL STOP\",\"addr1\":\"I-95 EXIT 3\",\"addr2\":\"1166 GREENLAND RD\",\"city\":\"PORTSMOUTH\",\"state\":\"NH\",\"zip\":\"03801\",\"country\":\"USA\",\"phone\":\"603-436-6136\",\"chain\":\"0\",\"latitude\":43.055599999999998317434801720082759857177734375,\"longitude\":-70.811000000000007048583938740193843841552734375,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":503256,\"name\":\"KITTERY BLUECANOE\",\"addr1\":\"I-95 EXIT 2 MILE 1\",\"addr2\":\"103 RT 1 BYPASS\",\"city\":\"KITTERY\",\"state\":\"ME\",\"zip\":\"03904\",\"country\":\"USA\",\"phone\":\"207-439-2591\",\"chain\":\"13\",\"latitude\":43.0981000000000022964741219766438007354736328125,\"longitude\":-70.748099999999993769961292855441570281982421875,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"IVCL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false},{\"location_id\":501414,\"name\":\"PEABODY J \\u0026 H TRUCK AUTO\",\"addr1\":\"I-95 EXIT 44\",\"addr2\":\"129 NEWBURY ST\",\"city\":\"PEABODY\",\"state\":\"MA\",\"zip\":\"01960\",\"country\":\"USA\",\"phone\":\"978-535-9870\",\"chain\":\"0\",\"latitude\":42.5354999999999989768184605054557323455810546875,\"longitude\":-70.9890999999999934289007796905934810638427734375,\"price\":-1.0,\"retailPrice\":0.0,\"savingsValue\":0,\"locType\":\"AFL\",\"transDate\":\"\",\"transTimeHours\":0,\"transTimeMinutes\":0,\"edgeAccpt\":false}]"
    /**
     * A JSON array holding one feature object whose geometry follows the GeoJSON layout: type
     * MultiLineString with coordinates nested three deep, here an outer array containing a single
     * line of points. Each point is [longitude, latitude], as GeoJSON requires, so the first point
     * has longitude -75.173297 and latitude 39.942892; code that builds map points taking latitude
     * first must swap each pair. RouteID and properties are JSON null, so the matching model
     * fields must be nullable. Each \\/ becomes a JSON escaped slash, which parses to a plain
     * slash. TMinutes is an integer and TDistance a decimal, and both sit beside geometry rather
     * than inside properties.
     */
    const val routePath = "[{\"__type\":\"RoutePathReport:http:\\/\\/pcmiler.alk.com\\/APIs\\/v1.0\",\"RouteID\":null,\"type\":\"Feature\",\"geometry\":{\"type\":\"MultiLineString\",\"coordinates\":[[[-75.173297,39.942892],[-75.174126,39.938768],[-75.16844,39.938103],[-75.166819,39.937883],[-75.167298,39.935693],[-75.168427,39.93048],[-75.169496,39.925596],[-75.169512,39.925511],[-75.169751,39.924397],[-75.171287,39.917326],[-75.171383,39.916892],[-75.1714,39.916798],[-75.171943,39.914255],[-75.172432,39.913069],[-75.172453,39.913009],[-75.172873,39.911282],[-75.173151,39.910926],[-75.173528,39.91081],[-75.173789,39.910908],[-75.173955,39.911148],[-75.17371,39.912221],[-75.173466,39.912364],[-75.171777,39.912193],[-75.171414,39.912183],[-75.168375,39.911762],[-75.166608,39.911523],[-75.166156,39.911466],[-75.162272,39.910978],[-75.15907,39.91051],[-75.158408,39.910358],[-75.158206,39.910312],[-75.155591,39.90953],[-75.154614,39.909328],[-75.152616,39.909104],[-75.147935,39.908314],[-75.136668,39.906375],[-75.129511,39.90515],[-75.123476,39.904108],[-75.117117,39.903062],[-75.11687,39.903019],[-75.116114,39.902892],[-75.114251,39.902474],[-75.112519,39.901678],[-75.110969,39.900386],[-75.11007,39.899235],[-75.109913,39.89901],[-75.108115,39.896106],[-75.10686,39.893503],[-75.106187,39.891898],[-75.106042,39.891542],[-75.105548,39.890225],[-75.105461,39.88999],[-75.10442,39.886737],[-75.103864,39.884305],[-75.103312,39.88098],[-75.103004,39.878641],[-75.102469,39.874792],[-75.102036,39.871749],[-75.102006,39.871501],[-75.102107,39.868431],[-75.101985,39.86745],[-75.101274,39.865449],[-75.101059,39.864533],[-75.10094,39.864041],[-75.100566,39.862494],[-75.100128,39.860969],[-75.099039,39.857776],[-75.097712,39.853867],[-75.097429,39.853017],[-75.096443,39.850043],[-75.096362,39.849806],[-75.091774,39.836196],[-75.091696,39.835958],[-75.090928,39.834154],[-75.090094,39.832616],[-75.0887,39.830576],[-75.086581,39.828199],[-75.084462,39.82634],[-75.084025,39.826009],[-75.082421,39.824778],[-75.082225,39.824628],[-75.080215,39.823139],[-75.077272,39.821281],[-75.075082,39.82011],[-75.071111,39.818121],[-75.070438,39.817721],[-75.070223,39.817593],[-75.068452,39.816523],[-75.065754,39.814639],[-75.064509,39.813639],[-75.061816,39.811181],[-75.059802,39.808886],[-75.058631,39.807337],[-75.055589,39.802702],[-75.055356,39.80234],[-75.052362,39.797636],[-75.051432,39.795821],[-75.050754,39.794235],[-75.050078,39.792292],[-75.049303,39.788868],[-75.049261,39.788623],[-75.049,39.786466],[-75.048956,39.779186],[-75.048995,39.771515],[-75.048996,39.771266],[-75.04893,39.770411],[-75.048906,39.770162],[-75.048616,39.76877],[-75.047751,39.767499],[-75.046141,39.765828],[-75.04433,39.763581],[-75.042738,39.761088],[-75.041218,39.759175],[-75.040302,39.758344],[-75.038376,39.757028],[-75.032796,39.754136],[-75.03017,39.752609],[-75.028361,39.751452],[-75.025772,39.749641],[-75.023269,39.747654],[-75.021205,39.745835],[-75.018135,39.742765],[-75.011363,39.735883],[-75.011181,39.735711],[-75.007986,39.732521],[-75.005985,39.730369],[-75.000728,39.724957],[-74.996944,39.721111],[-74.99524,39.719554],[-74.992676,39.717468],[-74.990567,39.715969],[-74.983137,39.711117],[-74.982461,39.710691],[-74.981074,39.709845],[-74.976862,39.707944],[-74.973743,39.706789],[-74.97249,39.70641],[-74.968417,39.705515],[-74.954975,39.702744],[-74.94919,39.701323],[-74.94516,39.700153],[-74.940165,39.698489],[-74.935329,39.696633],[-74.934988,39.696496],[-74.924738,39.692341],[-74.921673,39.690974],[-74.918123,39.689221],[-74.914269,39.687042],[-74.910794,39.684785],[-74.906479,39.681478],[-74.90405,39.679386],[-74.900552,39.675974],[-74.893882,39.669619],[-74.893702,39.669446],[-74.888969,39.665032],[-74.874348,39.651036],[-74.85909,39.636362],[-74.856205,39.633658],[-74.854469,39.632206],[-74.85186,39.630172],[-74.849085,39.628241],[-74.843037,39.624121],[-74.838481,39.620889],[-74.834864,39.618412],[-74.834144,39.617922],[-74.832096,39.61654],[-74.83153,39.61703]]]},\"TMinutes\":40,\"TDistance\":32.27,\"properties\":null}]"
    /**
     * A JSON array of 29 objects, each with an integer question and a text description. The
     * question numbers run from 1 to 29 in array order without gaps, so in this payload each
     * number is its array index plus one, although nothing here enforces that for other data. The
     * spaces after colons are ordinary JSON whitespace and do not change parsing. The descriptions
     * contain apostrophes and slashes written as plain characters, which need no escaping in
     * either Kotlin or JSON, so only double quotes inside a description would have to be escaped.
     */
    const val securityQuestions = "[{\"question\": 1,\"description\": \"Which city were you born?\"},{\"question\": 2,\"description\": \"In which state/province were you born?\"},{\"question\": 3,\"description\": \"What is the name of your favorite cousin?\"},{\"question\": 4,\"description\": \"What is your mother's maiden name?\"},{\"question\": 5,\"description\": \"What is your father's middle name?\"},{\"question\": 6,\"description\": \"What is the name of the street you grew up on?\"},{\"question\": 7,\"description\": \"Who was your childhood hero?\"},{\"question\": 8,\"description\": \"What was the name of your elementary school?\"},{\"question\": 9,\"description\": \"What was your first pet's name?\"},{\"question\": 10,\"description\": \"What was your childhood nickname?\"},{\"question\": 11,\"description\": \"What is your favorite movie?\"},{\"question\": 12,\"description\": \"What is your favorite team?\"},{\"question\": 13,\"description\": \"What is your favorite food?\"},{\"question\": 14,\"description\": \"What is the last name of your 4 th grade teacher?\"},{\"question\": 15,\"description\": \"What was your first job?\"},{\"question\": 16,\"description\": \"What is the middle name of your oldest child?\"},{\"question\": 17,\"description\": \"What was the name of your first stuffed animal?\"},{\"question\": 18,\"description\": \"Where were you when you had your first kiss?\"},{\"question\": 19,\"description\": \"What is your maternal grandmother's maiden name?\"},{\"question\": 20,\"description\": \"What was the first concert you attended?\"},{\"question\": 21,\"description\": \"What is your favorite color?\"},{\"question\": 22,\"description\": \"City of your first job?\"},{\"question\": 23,\"description\": \"City you met your significant other?\"},{\"question\": 24,\"description\": \"Favorite flower?\"},{\"question\": 25,\"description\": \"Favorite person from history?\"},{\"question\": 26,\"description\": \"Last name of your first boyfriend/girlfriend?\"},{\"question\": 27,\"description\": \"Middle name of your youngest child?\"},{\"question\": 28,\"description\": \"Significant other's nickname?\"},{\"question\": 29,\"description\": \"Youngest child's nickname?\"}]"
    /**
     * A single JSON object rather than an array, with the same two keys as each securityQuestions
     * element and the same values as its first element. The leading space before the brace is
     * whitespace that JSON allows before a value, so a standard parser reads the object normally;
     * code that inspects the first character to decide between object and array would see the
     * space first and must skip whitespace before deciding.
     */
    const val securityQuestion = " {\"question\": 1,\"description\": \"Which city were you born?\"}"
    /**
     * An object with a single status key whose value is upper-case text. Since no other key is
     * present, there is nothing besides this string to carry detail, and a comparison against it
     * has to match exactly, capitals included. A model with more fields than status would read
     * those others as absent.
     */
    const val statusSuccessResponse = "{\"status\": \"SUCCESS\"}"
    /**
     * The positive form of a validation object: valid is a JSON boolean, while code and id are
     * both strings, the id being digits inside quotes, so a model that reads id as a number would
     * need a conversion. The sibling statusValidateFailureResponse has the same three keys, so a
     * single model class can read both forms.
     */
    const val statusValidateSuccessResponse = "{\"valid\": true, \"code\": \"4fe9cf6090a6a535004725022770ac58\", \"id\": \"1000000003051\"}"
    /**
     * The same three keys as the success form, with valid false and with code and id present as
     * empty strings rather than omitted or null. A null or presence check on code or id therefore
     * passes in both forms; only the valid flag separates success from failure.
     */
    const val statusValidateFailureResponse = "{\"valid\": false, \"code\": \"\", \"id\": \"\"}"
    /**
     * One key, authCode, whose digits are quoted, so the value arrives as a JSON string. Read into
     * a string field it stays exactly as written, which would keep any leading zeros a similar
     * value might have; a numeric field would depend on the parser coercing a string into a
     * number.
     */
    const val authCodeResponse = "{\"authCode\":\"334350\"}"
    /**
     * A user record with identity text, a menuItems array of role and state pairs, an empty roles
     * array and card flags. It has five menuItems, while userCompany and its two siblings have
     * seven, adding TRANSFUNDS and SMARTFUNDS_STATEMENTS, so role-driven logic sees two list sizes
     * across these records. One role, rejectRpt, is lower camel case unlike the other upper-case
     * roles, so role matching must use exact case. Here hasPasscode and hasSecurityQuestions are
     * false, the opposite of the three later user records. fullUserName is masked with asterisks,
     * while userName and customerUserName are unmasked and equal to each other.
     */
    const val getUserResult = "{\"customerUserName\":\"7083059961002500561\",\"fullUserName\":\"708305*********0561\",\"userName\":\"7083059961002500561\",\"companyName\":\"SAMPLE HAULERS LLC\",\"clientId\":\"*cleaned*\",\"userType\":\"driver\",\"firstName\":\"Card\",\"lastName\":\"Holder\",\"menuItems\":[{\"role\":\"ACCTACT\",\"state\":\"acctAct\"},{\"role\":\"CARDMAINT\",\"state\":\"cardMaint\"},{\"role\":\"PRICELOC\",\"state\":\"priceLocator\"},{\"role\":\"REGCHECK\",\"state\":\"regCheck\"},{\"role\":\"rejectRpt\",\"state\":\"transReject\"}],\"roles\":[],\"cardId\":\"1000000332905\",\"isCardActive\":true,\"cardType\":\"N\",\"doesCardPosition\":true,\"achVerify\":true,\"appId\":\"EFS\",\"hasDynamicPin\":true,\"hasPasscode\":false,\"hasSecurityQuestions\":false}"
    /**
     * First of three user records that are identical except for the one-letter cardType: N here, P
     * in userSmartfunds and B in userUniversal. Because every other field matches, any difference
     * in behavior when switching among the three can only come from cardType; a field added to
     * this shape keeps that property only if it is added to all three. clientId, cardId and the
     * user names are the same strings across the three, and hasPasscode and hasSecurityQuestions
     * are both true in each.
     */
    const val userCompany = "{\"customerUserName\":\"7083051110269858456\",\"fullUserName\":\"7083051110269858456\",\"userName\":\"7083051110269858456\",\"companyName\":\"EXAMPLE FREIGHT LLC\",\"clientId\":\"NoMore\",\"userType\":\"driver\",\"firstName\":\"Card\",\"lastName\":\"Holder\",\"menuItems\":[{\"role\":\"ACCTACT\",\"state\":\"acctAct\"},{\"role\":\"CARDMAINT\",\"state\":\"cardMaint\"},{\"role\":\"PRICELOC\",\"state\":\"priceLocator\"},{\"role\":\"REGCHECK\",\"state\":\"regCheck\"},{\"role\":\"rejectRpt\",\"state\":\"transReject\"},{\"role\":\"TRANSFUNDS\",\"state\":\"transFunds\"},{\"role\":\"SMARTFUNDS_STATEMENTS\",\"state\":\"sf_statements\"}],\"roles\":[],\"cardId\":\"1000003240170\",\"isCardActive\":true,\"cardType\":\"N\",\"doesCardPosition\":true,\"achVerify\":true,\"appId\":\"EFS\",\"hasDynamicPin\":true,\"hasPasscode\":true,\"hasSecurityQuestions\":true}"
    /**
     * The userCompany record with cardType P. Its seven menuItems match userCompany in order and
     * content, so when these two are compared, any role-driven difference cannot come from the
     * menu list and has to come from cardType.
     */
    const val userSmartfunds = "{\"customerUserName\":\"7083051110269858456\",\"fullUserName\":\"7083051110269858456\",\"userName\":\"7083051110269858456\",\"companyName\":\"EXAMPLE FREIGHT LLC\",\"clientId\":\"NoMore\",\"userType\":\"driver\",\"firstName\":\"Card\",\"lastName\":\"Holder\",\"menuItems\":[{\"role\":\"ACCTACT\",\"state\":\"acctAct\"},{\"role\":\"CARDMAINT\",\"state\":\"cardMaint\"},{\"role\":\"PRICELOC\",\"state\":\"priceLocator\"},{\"role\":\"REGCHECK\",\"state\":\"regCheck\"},{\"role\":\"rejectRpt\",\"state\":\"transReject\"},{\"role\":\"TRANSFUNDS\",\"state\":\"transFunds\"},{\"role\":\"SMARTFUNDS_STATEMENTS\",\"state\":\"sf_statements\"}],\"roles\":[],\"cardId\":\"1000003240170\",\"isCardActive\":true,\"cardType\":\"P\",\"doesCardPosition\":true,\"achVerify\":true,\"appId\":\"EFS\",\"hasDynamicPin\":true,\"hasPasscode\":true,\"hasSecurityQuestions\":true}"
    /**
     * The userCompany record with cardType B, completing the set of three letters N, P and B
     * across the user records. The JSON carries only the letter itself, with no description beside
     * it, so whatever distinguishes these three records in use is decided by whatever reads
     * cardType.
     */
    const val userUniversal = "{\"customerUserName\":\"7083051110269858456\",\"fullUserName\":\"7083051110269858456\",\"userName\":\"7083051110269858456\",\"companyName\":\"EXAMPLE FREIGHT LLC\",\"clientId\":\"NoMore\",\"userType\":\"driver\",\"firstName\":\"Card\",\"lastName\":\"Holder\",\"menuItems\":[{\"role\":\"ACCTACT\",\"state\":\"acctAct\"},{\"role\":\"CARDMAINT\",\"state\":\"cardMaint\"},{\"role\":\"PRICELOC\",\"state\":\"priceLocator\"},{\"role\":\"REGCHECK\",\"state\":\"regCheck\"},{\"role\":\"rejectRpt\",\"state\":\"transReject\"},{\"role\":\"TRANSFUNDS\",\"state\":\"transFunds\"},{\"role\":\"SMARTFUNDS_STATEMENTS\",\"state\":\"sf_statements\"}],\"roles\":[],\"cardId\":\"1000003240170\",\"isCardActive\":true,\"cardType\":\"B\",\"doesCardPosition\":true,\"achVerify\":true,\"appId\":\"EFS\",\"hasDynamicPin\":true,\"hasPasscode\":true,\"hasSecurityQuestions\":true}"
    /**
     * A JSON array of four bank entries with distinct ppdHeaderId values. Text fields such as
     * individualName, receivingBankName and description are right-padded with spaces, so display
     * or comparison code needs to trim them; the first entry's name, for example, is the text Cors
     * test 2 followed by trailing blanks. accountNumber is masked with a varying count of
     * asterisks before its last digits and equals dfiIdentification in every entry, just as
     * routingNumber equals receivingDfiIdentification. transactionCode is an integer, 22 or 32
     * here, and verifyTryCount is 3 in all four entries.
     */
    const val banksList = "[{\"ppdHeaderId\":17611,\"individualName\":\"Cors test 2           \",\"receivingBankName\":\"Cors test 2             \",\"description\":\"Cors test 2             \",\"effectiveDate\":\"2020-11-11T12:47:00\",\"verifyDate\":\"2020-11-11T12:47:00\",\"transactionCode\":22,\"accountNumber\":\"**2524\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"**2524\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":11758,\"individualName\":\"tester                \",\"receivingBankName\":\"test                    \",\"description\":\"test                    \",\"effectiveDate\":\"2020-11-17T13:51:00\",\"verifyDate\":\"2020-11-17T13:51:00\",\"transactionCode\":22,\"accountNumber\":\"******7890\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"******7890\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":11759,\"individualName\":\"new test              \",\"receivingBankName\":\"test                    \",\"description\":\"tester new              \",\"effectiveDate\":\"2020-11-17T16:53:00\",\"verifyDate\":\"2020-11-17T16:53:00\",\"transactionCode\":32,\"accountNumber\":\"*****6789\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"*****6789\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":11850,\"individualName\":\"tester                \",\"receivingBankName\":\"test                    \",\"description\":\"test2.17                \",\"effectiveDate\":\"2021-02-17T11:46:00\",\"verifyDate\":\"2021-02-17T11:46:00\",\"transactionCode\":22,\"accountNumber\":\"********9098\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"********9098\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3}]"
    /**
     * Five bank entries in the banksList shape with two differences a parser must tolerate. The
     * first entry, ppdHeaderId 11751, has no verifyDate key at all, so that model field must be
     * optional or nullable. ppdHeaderId 17412 appears twice with different names, descriptions and
     * transactionCode values, so a map or lookup keyed on ppdHeaderId keeps only one of them while
     * a list shows both. Ids 17611 and 11850 reappear from banksList with the same account masks,
     * and 17412 is the header id carried by every record in trans17412 and trans10.
     */
    const val banksListPlus = "[{\"ppdHeaderId\":11751,\"individualName\":\"Pat Example           \",\"receivingBankName\":\"Bank Of Dad             \",\"description\":\"Bank Of Daddy             \",\"effectiveDate\":\"2020-11-11T12:47:00\",\"transactionCode\":22,\"accountNumber\":\"**2524\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"**2524\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":17611,\"individualName\":\"Cors test 2           \",\"receivingBankName\":\"Cors test 2             \",\"description\":\"Cors test 2             \",\"effectiveDate\":\"2020-11-11T12:47:00\",\"verifyDate\":\"2020-11-11T12:47:00\",\"transactionCode\":22,\"accountNumber\":\"**2524\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"**2524\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":17412,\"individualName\":\"tester                \",\"receivingBankName\":\"test                    \",\"description\":\"test                    \",\"effectiveDate\":\"2020-11-17T13:51:00\",\"verifyDate\":\"2020-11-17T13:51:00\",\"transactionCode\":22,\"accountNumber\":\"******7890\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"******7890\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":17412,\"individualName\":\"new test              \",\"receivingBankName\":\"test                    \",\"description\":\"tester new              \",\"effectiveDate\":\"2020-11-17T16:53:00\",\"verifyDate\":\"2020-11-17T16:53:00\",\"transactionCode\":32,\"accountNumber\":\"*****6789\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"*****6789\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3},{\"ppdHeaderId\":11850,\"individualName\":\"tester                \",\"receivingBankName\":\"test                    \",\"description\":\"test2.17                \",\"effectiveDate\":\"2021-02-17T11:46:00\",\"verifyDate\":\"2021-02-17T11:46:00\",\"transactionCode\":22,\"accountNumber\":\"********9098\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"********9098\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3}]"
    /**
     * A one-element array whose only entry matches the second entry of banksList field for field,
     * ppdHeaderId 11758 included. It gives the single-account case in the same shape, still
     * wrapped in an array rather than sent as a bare object, so the same list model reads it.
     */
    const val banksSingle = "[{\"ppdHeaderId\":11758,\"individualName\":\"tester                \",\"receivingBankName\":\"test                    \",\"description\":\"test                    \",\"effectiveDate\":\"2020-11-17T13:51:00\",\"verifyDate\":\"2020-11-17T13:51:00\",\"transactionCode\":22,\"accountNumber\":\"******7890\",\"routingNumber\":\"324377516\",\"dfiIdentification\":\"******7890\",\"receivingDfiIdentification\":\"324377516\",\"batchHeaderId\":2,\"createdBy\":\"7083050910386616344\",\"verifyTryCount\":3}]"
    /**
     * A JSON array of 25 transfer detail records, all with ppdHeaderId 17412. The text spans many
     * literals joined with +, and the embedded \n and \t characters are JSON whitespace, so the
     * layout does not affect parsing; an edit must keep each quote and brace balanced within the
     * literals. Records are not strictly ordered by ppdDetailId, since 37192 comes before 37195.
     * status is a one-letter code taking S, C, P and E here. Summing every amount gives 39.55, the
     * first two alone giving 2.58 plus 1.22, which is 3.80; done in Double arithmetic, such sums
     * can carry tiny binary rounding errors.
     */
    const val trans17412 = "[{\n" +
            "\t\"ppdDetailId\": 37208,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.58,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-07-15T11:20:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37207,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-07-15T11:05:00\",\n" +
            "\t\"status\": \"C\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37202,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.55,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-05-14T10:35:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37197,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-05-09T15:04:00\",\n" +
            "\t\"status\": \"P\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37196,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-05-09T15:03:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37192,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.23,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-05-07T12:31:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37195,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-05-08T12:28:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37190,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-04-08T12:25:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37189,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-04-08T12:11:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37188,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-04-08T09:37:00\",\n" +
            "\t\"status\": \"E\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37184,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-04-07T16:18:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37183,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-04-07T16:12:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37182,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-03-07T16:00:00\",\n" +
            "\t\"status\": \"E\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37180,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-03-07T12:09:00\",\n" +
            "\t\"status\": \"P\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37178,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-02-07T11:22:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37163,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-02-07T08:33:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37159,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-02-07T08:32:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37145,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 4.9,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-02-06T16:59:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37144,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.25,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-01-06T16:57:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37143,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.25,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-01-06T16:53:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37142,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2021-01-06T16:38:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37141,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-12-06T16:34:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37140,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.25,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-12-06T14:23:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37118,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-11-04T01:11:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37111,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-10-02T11:47:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}]"
    /**
     * A JSON array of 14 transfer records in the trans17412 shape, again all under ppdHeaderId
     * 17412. Many ppdDetailId values repeat those in trans17412 with different amounts or status;
     * 37192, for instance, has amount 1.0 here and 1.23 there, so a cache keyed by ppdDetailId
     * would mix the two payloads. Unlike trans17412, this list runs in strictly descending
     * ppdDetailId order, and every status is S except the first, which is C. The same
     * multi-literal layout applies, with the \n and \t pieces being whitespace only.
     */
    const val trans10 = "[{\n" +
            "\t\"ppdDetailId\": 37208,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.58,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-09-15T11:20:00\",\n" +
            "\t\"status\": \"C\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37207,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-09-15T11:05:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37202,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.55,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-09-14T10:35:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37197,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-09-09T15:04:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37196,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-07-10T15:03:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37192,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-07-08T12:31:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37191,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-06-08T12:28:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37190,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-06-08T12:25:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37189,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-06-08T12:11:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37188,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-06-08T09:37:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37184,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-05-07T16:18:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37183,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-05-07T16:12:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37182,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 1.0,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-05-07T16:00:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}, {\n" +
            "\t\"ppdDetailId\": 37180,\n" +
            "\t\"ppdHeaderId\": 17412,\n" +
            "\t\"amount\": 2.22,\n" +
            "\t\"createdBy\": \"7083059810269845542\",\n" +
            "\t\"createDate\": \"2020-04-07T12:09:00\",\n" +
            "\t\"status\": \"S\"\n" +
            "}]"
    /**
     * A one-element array holding a transfer schedule: aasId, the ppdHeaderId it belongs to, a
     * two-letter scheduleType, a seven-character scheduleValue, a one-letter transferType, a
     * decimal transferValue, effDate and expDate as date-time text with a midnight time part, and
     * emailNotification as the text Y rather than a boolean. This entry has scheduleType TL and
     * ppdHeaderId 17595, an id found in none of the bank lists in this object, so a lookup from
     * this schedule to a bank entry within these payloads finds nothing.
     */
    const val schedResultLoaded = "[{\"aasId\":10633,\"ppdHeaderId\":17595,\"scheduleType\":\"TL\",\"scheduleValue\":\"1111111\",\"transferType\":\"F\",\"transferValue\":2.55,\"effDate\":\"2021-07-14T00:00:00\",\"emailNotification\":\"Y\",\"expDate\":\"2021-08-22T00:00:00\"}]"
    /**
     * The schedule shape with scheduleType DD, a seven-character scheduleValue and transferValue
     * 78.79. Its ppdHeaderId 17611 matches an entry in both banksList and banksListPlus, so
     * joining this schedule to a bank entry by header id succeeds against either list and finds
     * exactly one match in each.
     */
    const val schedResultDaily = "[{\"aasId\":10653,\"ppdHeaderId\":17611,\"scheduleType\":\"DD\",\"scheduleValue\":\"1111111\",\"transferType\":\"F\",\"transferValue\":78.79,\"effDate\":\"2021-07-30T00:00:00\",\"emailNotification\":\"Y\",\"expDate\":\"2021-08-02T00:00:00\"}]"
    /**
     * The schedule shape with scheduleType WD and the seven-character scheduleValue 0010001, the
     * only seven-character value here whose characters are not all the same. It is quoted text, so
     * its leading zeros survive only when it is read as a string rather than converted to a
     * number. transferValue 25.0 carries a decimal point, and ppdHeaderId 11850 appears in both
     * bank lists.
     */
    const val schedResultWeekly = "[{\"aasId\":10664,\"ppdHeaderId\":11850,\"scheduleType\":\"WD\",\"scheduleValue\":\"0010001\",\"transferType\":\"F\",\"transferValue\":25.0,\"effDate\":\"2021-07-17T00:00:00\",\"emailNotification\":\"Y\",\"expDate\":\"2021-08-12T00:00:00\"}]"
    /**
     * The schedule shape with scheduleType MD and a scheduleValue of 28 characters instead of
     * seven, so code reading scheduleValue must not assume one fixed length; across these payloads
     * the length differs with scheduleType. Its ppdHeaderId 17412 is the id duplicated in
     * banksListPlus, so a join by header id against that list finds two candidate bank entries.
     * transferValue is 58.58.
     */
    const val schedResultMonthly = "[{\"aasId\":10648,\"ppdHeaderId\":17412,\"scheduleType\":\"MD\",\"scheduleValue\":\"0000000000000011000100000000\",\"transferType\":\"F\",\"transferValue\":58.58,\"effDate\":\"2021-08-15T00:00:00\",\"emailNotification\":\"Y\",\"expDate\":\"2021-08-12T00:00:00\"}]"
    /**
     * Error envelope with three keys, type, code and messages, the layout shared by most error
     * constants below. Here code is readable text containing a space rather than an
     * identifier-style token, and messages is an empty array, so all the information sits in code.
     * Code that dispatches on it must compare the whole string exactly, spaces and capitals
     * included.
     */
    const val addBankDUplicateError = "{\"type\":\"ERROR\",\"code\":\"Duplicated Account\",\"messages\":[]}"
    /**
     * Unlike its neighbors, this value is not JSON: it is slash-separated path-like text with no
     * braces or brackets, so handing it to a JSON parser would fail. It sits among the response
     * bodies, but nothing in this object pairs it with any of them.
     */
    const val acceptCardDisc = "card/acceptCardDisc"
    /**
     * Error envelope whose code is GenericError. The constant name is the code value followed by
     * _error, a pattern also followed by UNKNOWN_error and the two ILE constants, so each of those
     * names can be matched to the code it carries by reading the name alone.
     */
    const val GenericError_error = "{\"type\":\"ERROR\",\"code\":\"GenericError\",\"messages\":[]}"
    /**
     * Error envelope with code UNKNOWN written in capitals. Since GenericError in the previous
     * envelope is mixed case, code values here use both styles, so comparisons against them must
     * match case exactly rather than assume one convention.
     */
    const val UNKNOWN_error = "{\"type\":\"ERROR\",\"code\":\"UNKNOWN\",\"messages\":[]}"
    /**
     * A single profile object, not an array, with an integer profileId, name and address text, dob
     * as date-time text, lastfourss as a four-character string, an email, cellPhoneNumber as ten
     * unpunctuated digits in a string, and the boolean doesEmployeeCheck. postalCode and
     * cellPhoneNumber are quoted, so they stay strings with any leading zeros kept. The key
     * lastfourss is all lower case, so a model using a camel-case property for it binds only with
     * an explicit name mapping.
     */
    const val savedProfile =
        "{\"profileId\": 137382,\"firstName\": \"Test\",\"lastName\": \"Tester\",\"address\": \"Test 123 North\",\"city\": \"Ogden\",\"state\": \"CA\",\"postalCode\": \"88555\",\"country\": \"USA\",\"dob\": \"2019-12-04T00:01:00\",\"lastfourss\": \"1111\",\"email\": \"test.user+card@mail.example\",\"cellPhoneNumber\": \"4445551234\",\"doesEmployeeCheck\": false}"
    /**
     * Error envelope carrying code ILE_InvalidCardLogin. It shares the ILE_ prefix with
     * ILE_CardInvalid_error, so a prefix check groups the two while an exact comparison tells them
     * apart.
     */
    const val ILE_InvalidCardLogin_error = "{\"type\":\"ERROR\",\"code\":\"ILE_InvalidCardLogin\",\"messages\":[]}"
    /**
     * Error envelope with code ILE_CardInvalid, the same three keys as the other envelopes and an
     * empty messages array, so the code string is the only information it carries and every
     * distinction has to be made on that text.
     */
    const val ILE_CardInvalid_error = "{\"type\":\"ERROR\",\"code\":\"ILE_CardInvalid\",\"messages\":[]}"
    /**
     * Alert preference object mixing value styles: allowCHAccess and allowCHAlerts hold the text
     * ON rather than booleans, while emailAlert, phoneAlert, transAlert, fundingAlert, statusAlert
     * and hasCardPolicy are JSON booleans. cardId, policyId and carrierId are digit strings;
     * cardId equals the one in the three cardFound records, which carry policy as the integer 6,
     * so comparing policy values needs a conversion on one side. policyNums is empty, so iterating
     * it does nothing. phoneAlert is false and the other four alert flags are true.
     */
    const val alertSettings =
        "{\"allowCHAccess\":\"ON\",\"allowCHAlerts\":\"ON\",\"emailAlert\":true,\"phoneAlert\":false,\"transAlert\":true,\"fundingAlert\":true,\"statusAlert\":true,\"cardId\":\"1000003265754\",\"policyId\":\"6\",\"carrierId\":\"102698\",\"policyNums\":[],\"hasCardPolicy\":true}"
    /**
     * An error envelope whose code value is itself JSON text. Each backslash, backslash,
     * backslash-quote in the Kotlin source yields backslash-quote in the string, and the outer
     * JSON parse turns that into a plain quote, so the parsed code is a string starting with an
     * opening brace followed by the quoted key status. Reading status, id and code from it
     * therefore takes a second JSON parse of that string. The inner status here is NEEDS_PASSCODE,
     * the inner id and code are strings, and messages is empty.
     */
    const val NEEDS_PASSCODE_error =
        "{\"type\":\"ERROR\",\"code\":\"{\\\"status\\\":\\\"NEEDS_PASSCODE\\\",\\\"id\\\":\\\"1000000187865\\\",\\\"code\\\":\\\"95402c96a794dc25b75ae60758f5053a\\\"}\",\"messages\":[]}"
    /**
     * Same nested layout as NEEDS_PASSCODE_error with inner status NEEDS_PIN; the inner id and
     * code values are identical between the two, so after the second parse only the inner status
     * tells them apart. Comparing the outer code strings also separates them, but then the match
     * is against a whole JSON text, where any change in key order or spacing would break it.
     */
    const val NEEDS_PIN_error =
        "{\"type\":\"ERROR\",\"code\":\"{\\\"status\\\":\\\"NEEDS_PIN\\\",\\\"id\\\":\\\"1000000187865\\\",\\\"code\\\":\\\"95402c96a794dc25b75ae60758f5053a\\\"}\",\"messages\":[]}"
    /**
     * Error envelope whose code is two words joined by a single space, TooManyTries then TIMEOUT.
     * TooManyTriesSuspend_error shares the first word, so telling them apart takes the whole
     * string or the part after the space; a check for the first word alone matches both.
     */
    const val TooManyTriesTimeout_error =
        "{\"type\":\"ERROR\",\"code\":\"TooManyTries TIMEOUT\",\"messages\":[]}"
    /**
     * Error envelope whose code is TooManyTries, a space and SUSPEND. Splitting on that space
     * yields TooManyTries and SUSPEND, mirroring the timeout variant above, where the same split
     * yields TooManyTries and TIMEOUT, so the second part is what differs.
     */
    const val TooManyTriesSuspend_error =
        "{\"type\":\"ERROR\",\"code\":\"TooManyTries SUSPEND\",\"messages\":[]}"

    /**
     * Error envelope with code Verify limit exceeded, plain words with spaces and no TooManyTries
     * prefix, so a check looking for that prefix does not catch this one even though the
     * constant's own name begins with tooManyTries.
     */
    const val tooManyTriesVerifyError =
        "{\"type\":\"ERROR\",\"code\":\"Verify limit exceeded\",\"messages\":[]}"
    /**
     * An error object shaped differently from the envelopes above: it adds a status key holding
     * ERROR, has no messages array, uses a lower-case code, and puts spaces just inside the
     * braces. A parser that requires messages fails on it, so that model field must be optional;
     * the spaces are ordinary JSON whitespace and change nothing.
     */
    const val timeoutError = "{ \"type\":\"ERROR\", \"status\":\"ERROR\", \"code\":\"timeouterror\"}"
    /**
     * The empty JSON array. Parsed into a list it gives zero elements rather than null, so code
     * that iterates the result runs no iterations and needs no null check for this case.
     */
    const val emptyListResponse = "[]"
    /**
     * A JSON array of ten rejected transaction records sharing one cardId, one locationId and one
     * errorCode, which is the quoted text 20 rather than a number. Each errorDesc embeds that
     * record's own invoice value after the letters IN and ends with a trailing space, so errorDesc
     * differs per record although the error is the same. Records run in strictly descending id
     * order, but posDate does not follow it: the ninth and tenth are later than the second, so
     * code needing time order must sort by posDate itself. driverId and driverName are empty
     * strings in every record.
     */
    const val transactionsResponseRejects =
        "[{\"id\":29316200,\"posDate\":\"2021-05-30T03:18:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN8458497190: UpdateCredit(): \",\"invoice\":\"8458497190\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29316142,\"posDate\":\"2021-04-29T03:17:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN7806007826: UpdateCredit(): \",\"invoice\":\"7806007826\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29316047,\"posDate\":\"2021-04-28T03:15:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN2833270614: UpdateCredit(): \",\"invoice\":\"2833270614\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315894,\"posDate\":\"2021-04-20T03:13:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN9038001277: UpdateCredit(): \",\"invoice\":\"9038001277\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315795,\"posDate\":\"2021-03-30T03:12:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN8393888565: UpdateCredit(): \",\"invoice\":\"8393888565\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315791,\"posDate\":\"2021-03-28T03:12:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN3338582707: UpdateCredit(): \",\"invoice\":\"3338582707\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315654,\"posDate\":\"2021-02-20T03:10:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN5411406004: UpdateCredit(): \",\"invoice\":\"5411406004\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315592,\"posDate\":\"2021-02-10T03:08:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN8959290244: UpdateCredit(): \",\"invoice\":\"8959290244\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315525,\"posDate\":\"2021-05-30T03:07:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN7661294772: UpdateCredit(): \",\"invoice\":\"7661294772\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"},{\"id\":29315521,\"posDate\":\"2021-05-30T03:07:00\",\"cardId\":\"1000006455666\",\"cardNum\":\"708305*********6344\",\"locationId\":231001,\"locationName\":\"FJ-SALT LAKE CITY 746\",\"errorCode\":\"20\",\"errorDesc\":\"SYSTEM ERROR IN3585662033: UpdateCredit(): \",\"invoice\":\"3585662033\",\"locCity\":\"SALT LAKE CITY\",\"locState\":\"UT\",\"unitId\":\"1234\",\"driverId\":\"\",\"driverName\":\"\"}]"

    /**
     * A page object with lowTranRec, lowCashRec and eleven rows; lowTranRec 762464477 equals the
     * smallest tranId, the last row's. Each row amount equals the sum of its TRAN lines: the
     * second row has two TRAN lines of -298.0 totalling -596.0, and its LOC_AMOUNT line of
     * -185.53, which has no recId, is outside that total. The third row gives -298.0, -298.0 and
     * -20.0, totalling -616.0. In round cases quantity times ppu gives the line amount, 100 times
     * 2.98 being 298. fees sits beside amount and is not included in it, as the first row's fees
     * 1.0 against amount -9.99 shows.
     */
    const val transactionsResponseCompany =
        "{\"lowTranRec\":762464477,\"lowCashRec\":0,\"rows\":[{\"tranDate\":\"2021-06-18T12:08:00\",\"locationName\":\"REGISTERED CHECK\",\"amount\":-9.99,\"pending\":false,\"locationCity\":\"CHECK\",\"locationState\":\"UT\",\"invoice\":\"1247894163  \",\"currency\":\"CURR_USD\",\"fees\":1.0,\"tranType\":\"AUTH\",\"tranId\":762468191,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"CADV\",\"amount\":-9.99,\"quantity\":1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-18T09:34:00\",\"locationName\":\"FJ-ORANGE 735\",\"amount\":-596.0,\"pending\":false,\"locationCity\":\"ORANGE\",\"locationState\":\"TX\",\"invoice\":\"182531      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762468138,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"RFR\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98},{\"recType\": \"LOC_AMOUNT\",\"tranType\": \"CAD\",\"amount\": -185.53,\"quantity\": 45.34,\"ppu\": 4.092},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98}]},{\"tranDate\":\"2021-06-18T09:33:00\",\"locationName\":\"FJ BAKERSFIELD 613\",\"amount\":-616.0,\"pending\":false,\"locationCity\":\"BAKERSFIELD\",\"locationState\":\"CA\",\"invoice\":\"869925      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762468137,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"RFR\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98},{\"recId\":2,\"recType\":\"TRAN\",\"tranType\":\"DEF\",\"amount\":-20.0,\"quantity\":10.0,\"ppu\":2.0}]},{\"tranDate\":\"2021-06-09T12:12:00\",\"locationName\":\"TA KINGSVILLE\",\"amount\":-2.98,\"pending\":false,\"locationCity\":\"KINGSVILLE\",\"locationState\":\"OH\",\"invoice\":\"38          \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464643,\"unitNum\":\"1234\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-2.98,\"discAmount\":0.02,\"quantity\":1.0,\"ppu\":2.98}]},{\"tranDate\":\"2021-06-09T12:12:00\",\"locationName\":\"TA TONOPAH\",\"amount\":-8.94,\"pending\":false,\"locationCity\":\"TONOPAH\",\"locationState\":\"AZ\",\"invoice\":\"40          \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464644,\"unitNum\":\"1234\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-8.94,\"discAmount\":0.06,\"quantity\":3.0,\"ppu\":2.98}]},{\"tranDate\":\"2021-06-09T07:44:00\",\"locationName\":\"TA KINGSVILLE\",\"amount\":-298.0,\"pending\":false,\"locationCity\":\"KINGSVILLE\",\"locationState\":\"OH\",\"invoice\":\"186092      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464482,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98}]},{\"tranDate\":\"2021-06-09T07:43:00\",\"locationName\":\"FJ-ORANGE 735\",\"amount\":-70.3,\"pending\":false,\"locationCity\":\"ORANGE\",\"locationState\":\"TX\",\"invoice\":\"360979      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464480,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-70.3,\"discAmount\":32.57,\"quantity\":41.17,\"ppu\":1.707}]},{\"tranDate\":\"2021-06-09T07:43:00\",\"locationName\":\"TA KINGSVILLE\",\"amount\":-295.0,\"pending\":false,\"locationCity\":\"KINGSVILLE\",\"locationState\":\"OH\",\"invoice\":\"512377      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464481,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-295.0,\"discAmount\":5.0,\"quantity\":100.0,\"ppu\":2.95}]},{\"tranDate\":\"2021-06-09T07:42:00\",\"locationName\":\"FJ-SALT LAKE CITY 746\",\"amount\":-71.91,\"pending\":false,\"locationCity\":\"SALT LAKE CITY\",\"locationState\":\"UT\",\"invoice\":\"518899      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464478,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-71.91,\"discAmount\":30.96,\"quantity\":41.17,\"ppu\":1.747}]},{\"tranDate\":\"2021-06-09T07:42:00\",\"locationName\":\"FJ-SALT LAKE CITY 746\",\"amount\":-71.9,\"pending\":false,\"locationCity\":\"SALT LAKE CITY\",\"locationState\":\"UT\",\"invoice\":\"823593      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464479,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-71.9,\"discAmount\":30.97,\"quantity\":41.17,\"ppu\":1.746}]},{\"tranDate\":\"2021-06-09T07:41:00\",\"locationName\":\"FJ-SALT LAKE CITY 746\",\"amount\":-71.91,\"pending\":false,\"locationCity\":\"SALT LAKE CITY\",\"locationState\":\"UT\",\"invoice\":\"892096      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762464477,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-71.91,\"discAmount\":30.96,\"quantity\":41.17,\"ppu\":1.747}]}]}"
    /**
     * A page object with an empty rows array while lowTranRec and lowCashRec are still nonzero
     * numbers, so a nonzero marker is no sign that rows exist, and any loop over rows runs zero
     * times.
     */
    const val transactionsResponseEmpty =
        "{\"lowTranRec\":762409379,\"lowCashRec\":38713010,\"rows\":[]}"

    /**
     * A page object keyed by lowTranRec and lowPayrRec rather than lowCashRec, so a model covering
     * both page kinds needs each marker optional; lowPayrRec 19117072 equals the last and smallest
     * tranId. Rows carry no location or invoice fields, and each has one PAYR line whose amount
     * equals the row amount, such as -2347.0 on both. fees appears as the integer 1, as 1.15, or
     * not at all, and refNum is absent on the last two rows. Some refNum values use plus signs
     * where others use spaces. The literal breaks fall mid-token, for example between a key and
     * its colon.
     */
    const val transactionsResponseSmartfunds =
        "{\"lowTranRec\":0,\"lowPayrRec\":19117072,\"rows\":[{\"tranDate\":\"2021-05-26T17:22:00\",\"amount\":-2347.0,\"pending\":false,\"tranType\":\"PAYRRMVE\",\"tranId\":19275530,\"refNum\":\"Card Transfer\"," +
                " \"fees\":1,\"lines\":[{\"recId\":19275530,\"recType\":\"PAYR\",\"tranType\":\"RMVE\",\"amount\":-2347.0}]},{\"tranDate\":\"2021-05-26T17:21:00\",\"amount\":201.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19275527,\"refNum\":\"Card+Transfer+Src\",\"fees\":1.15," +
                "\"lines\":[{\"recId\":19275527,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":201.0}]},{\"tranDate\":\"2021-04-15T14:12:00\",\"amount\":1945.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19273324,\"refNum\":\"Card Transfer\",\"lines\"" +
                ":[{\"recId\":19273324,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":1945.0}]},{\"tranDate\":\"2021-04-15T14:11:00\",\"amount\":201.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19273322,\"refNum\":\"Card+Transfer+Dest\"," +
                "\"lines\":[{\"recId\":19273322,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":201.0}]},{\"tranDate\":\"2021-04-09T19:18:00\",\"amount\":-201.0,\"pending\":false,\"tranType\":\"PAYRRMVE\",\"tranId\":19273140,\"refNum\":\"Card Transfer\",\"lines\"" +
                ":[{\"recId\":19273140,\"recType\":\"PAYR\",\"tranType\":\"RMVE\",\"amount\":-201.0}]},{\"tranDate\":\"2021-04-09T19:17:00\",\"amount\":201.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19273138,\"refNum\":\"Card+Transfer+Src\"," +
                "\"lines\":[{\"recId\":19273138,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":201.0}]},{\"tranDate\":\"2021-04-06T20:14:00\",\"amount\":-671.0,\"pending\":false,\"tranType\":\"PAYRRMVE\",\"tranId\":19272976,\"refNum\":\"Card Transfer\",\"lines" +
                "\":[{\"recId\":19272976,\"recType\":\"PAYR\",\"tranType\":\"RMVE\",\"amount\":-671.0}]},{\"tranDate\":\"2021-04-06T20:13:00\",\"amount\":201.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19272974,\"refNum\":\"Card+Transfer+Src\"," +
                "\"lines\":[{\"recId\":19272974,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":201.0}]},{\"tranDate\":\"2018-03-29T11:07:00\",\"amount\":5.0,\"pending\":false,\"tranType\":\"PAYRCRED\",\"tranId\":19117073,\"lines\":[{\"recId\":19117073," +
                "\"recType\":\"PAYR\",\"tranType\":\"CRED\",\"amount\":5.0}]},{\"tranDate\":\"2018-03-29T11:07:00\",\"amount\":5.0,\"pending\":false,\"tranType\":\"PAYRCRED\",\"tranId\":19117072,\"lines\":[{\"recId\":19117072,\"recType\":\"PAYR\",\"tranType\":\"CRED\",\"amount\"" +
                ":5.0}]}]}"
    /**
     * One rows array mixing two row kinds: TRAN rows with location, invoice, currency and driver
     * fields, and PAYR rows without them, so those model fields must be optional. Rows are not
     * sorted by tranDate. Each row amount equals the sum of its lines: a PAYRWDRW row gives -90.94
     * plus -1.14, which is -92.08, and the -116.99 row sums -81.0, -15.99 and -20.0, its ULSD line
     * being quantity 9.0 times ppu 9.0. One TRAN row has amount 46.0, negative quantities -5.0 and
     * -1.0 against positive line amounts, and fees -1.25.
     */
    const val cardSwipeTransactions =
        "{\"lowTranRec\":0,\"lowPayrRec\":19117072,\"rows\":[{\"tranDate\":\"2021-06-18T09:34:00\",\"locationName\":\"FJ-ORANGE 735\",\"amount\":-596.0,\"pending\":false,\"locationCity\":\"ORANGE\",\"locationState\":\"TX\",\"invoice\":\"182531      \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762468138,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"RFR\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-298.0,\"discAmount\":2.0,\"quantity\":100.0,\"ppu\":2.98}]},{\"tranDate\":\"2021-06-21T12:11:00\",\"amount\":-92.08,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276114,\"lines\":[{\"recId\":19276114,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-90.94},{\"recId\":19276115,\"recType\":\"PAYR\",\"tranType\":\"DTCU\",\"amount\":-1.14}]},{\"tranDate\":\"2021-06-21T12:44:00\",\"locationName\":\"FJ-E BRIGHAM\",\"amount\":-116.99,\"pending\":false,\"locationCity\":\"BRIGHAM CITY\",\"locationState\":\"UT\",\"invoice\":\"4564645     \",\"currency\":\"CURR_USD\",\"fees\":1.25,\"tranType\":\"AUTH\",\"tranId\":762469152,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"WALT\",\"driverName\":\"SAM SAMPLE\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-81.0,\"quantity\":9.0,\"ppu\":9.0},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"CLTH\",\"amount\":-15.99,\"quantity\":1.0,\"ppu\":0.0},{\"recId\":2,\"recType\":\"TRAN\",\"tranType\":\"CADV\",\"amount\":-20.0,\"quantity\":1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-21T12:24:00\",\"amount\":63.95,\"pending\":false,\"tranType\":\"PAYRCRED\",\"tranId\":19276120,\"lines\":[{\"recId\":19276120,\"recType\":\"PAYR\",\"tranType\":\"CRED\",\"amount\":63.95}]},{\"tranDate\":\"2021-06-21T12:54:00\",\"locationName\":\"FJ-E BRIGHAM\",\"amount\":46.0,\"pending\":false,\"locationCity\":\"BRIGHAM CITY\",\"locationState\":\"UT\",\"invoice\":\"145646468A  \",\"currency\":\"CURR_USD\",\"fees\":-1.25,\"tranType\":\"AUTH\",\"tranId\":762469154,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"WALT\",\"driverName\":\"SAM SAMPLE\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":45.0,\"quantity\":-5.0,\"ppu\":9.0},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"STAX\",\"amount\":1.0,\"quantity\":-1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-21T12:51:00\",\"locationName\":\"FJ-E BRIGHAM\",\"amount\":-46.0,\"pending\":false,\"locationCity\":\"BRIGHAM CITY\",\"locationState\":\"UT\",\"invoice\":\"145646468   \",\"currency\":\"CURR_USD\",\"fees\":1.25,\"tranType\":\"AUTH\",\"tranId\":762469153,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"WALT\",\"driverName\":\"SAM SAMPLE\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"ULSD\",\"amount\":-45.0,\"quantity\":5.0,\"ppu\":9.0},{\"recId\":1,\"recType\":\"TRAN\",\"tranType\":\"STAX\",\"amount\":-1.0,\"quantity\":1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-21T11:31:00\",\"locationName\":\"REGISTERED CHECK\",\"amount\":-4.44,\"pending\":false,\"locationCity\":\"CHECK\",\"locationState\":\"UT\",\"invoice\":\"1249335675  \",\"currency\":\"CURR_USD\",\"fees\":0.0,\"tranType\":\"AUTH\",\"tranId\":762469141,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"WALT\",\"driverName\":\"SAM SAMPLE\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"CADV\",\"amount\":-4.44,\"quantity\":1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-21T12:01:00\",\"amount\":48.85,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19276112,\"refNum\":\"Fee\",\"lines\":[{\"recId\":19276112,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":50.0},{\"recId\":19276113,\"recType\":\"PAYR\",\"tranType\":\"DLRF\",\"amount\":-1.15}]},{\"tranDate\":\"2021-06-21T13:16:00\",\"amount\":-10.670000000000002,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276124,\"lines\":[{\"recId\":19276124,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-9.55},{\"recId\":19276125,\"recType\":\"PAYR\",\"tranType\":\"DREC\",\"amount\":-1.12}]},{\"tranDate\":\"2021-06-21T14:20:00\",\"amount\":-21.05,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276126,\"refNum\":\"0\",\"lines\":[{\"recId\":19276126,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-20.0},{\"recId\":19276127,\"recType\":\"PAYR\",\"tranType\":\"DATW\",\"amount\":-1.05}]},{\"tranDate\":\"2021-06-21T12:31:00\",\"amount\":-11.0,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276122,\"lines\":[{\"recId\":19276122,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-9.99},{\"recId\":19276123,\"recType\":\"PAYR\",\"tranType\":\"DACT\",\"amount\":-1.01}]},{\"tranDate\":\"2021-06-21T14:27:00\",\"locationName\":\"ATM\",\"amount\":-20.0,\"pending\":false,\"locationCity\":\"OGDEN--------\",\"locationState\":\"UT\",\"invoice\":\"529         \",\"currency\":\"CURR_USD\",\"fees\":2.0,\"tranType\":\"AUTH\",\"tranId\":762469158,\"unitNum\":\"1234\",\"odometer\":\"\",\"driverId\":\"\",\"driverName\":\"test\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"CADV\",\"amount\":-20.0,\"quantity\":1.0,\"ppu\":0.0}]},{\"tranDate\":\"2021-06-18T12:08:00\",\"locationName\":\"REGISTERED CHECK\",\"amount\":-9.99,\"pending\":false,\"locationCity\":\"CHECK\",\"locationState\":\"UT\",\"invoice\":\"1247894163  \",\"currency\":\"CURR_USD\",\"fees\":1.0,\"tranType\":\"AUTH\",\"tranId\":762468191,\"unitNum\":\"\",\"odometer\":\"\",\"driverId\":\"1010\",\"driverName\":\"\",\"lines\":[{\"recId\":0,\"recType\":\"TRAN\",\"tranType\":\"CADV\",\"amount\":-9.99,\"quantity\":1.0,\"ppu\":0.0}]}]}"
    /**
     * A PAYR-only page of eleven rows ordered newest first by tranDate, with lowPayrRec 19276110
     * equal to the last row's tranId. Most rows hold a main line and a second line whose amounts
     * add to the row amount: -63.95 plus -1.14 is -65.09, and 50.0 plus -1.15 is 48.85. The row
     * amount -10.670000000000002, from lines -9.55 and -1.12, carries a binary rounding tail of
     * the kind Double addition produces, so display needs rounding to cents and money equality
     * needs a tolerance. Some charges come as rows of their own instead, such as PAYRDLRF with
     * -1.15 alone.
     */
    const val transWithFees =
        "{\"lowTranRec\":0,\"lowPayrRec\":19276110,\"rows\":[{\"tranDate\":\"2021-06-21T14:20:00\",\"amount\":-21.05,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276126,\"refNum\":\"0\",\"lines\":[{\"recId\":19276126,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-20.0},{\"recId\":19276127,\"recType\":\"PAYR\",\"tranType\":\"DATW\",\"amount\":-1.05}]},{\"tranDate\":\"2021-06-21T13:16:00\",\"amount\":-10.670000000000002,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276124,\"lines\":[{\"recId\":19276124,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-9.55},{\"recId\":19276125,\"recType\":\"PAYR\",\"tranType\":\"DREC\",\"amount\":-1.12}]},{\"tranDate\":\"2021-06-21T12:31:00\",\"amount\":-11.0,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276122,\"lines\":[{\"recId\":19276122,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-9.99},{\"recId\":19276123,\"recType\":\"PAYR\",\"tranType\":\"DACT\",\"amount\":-1.01}]},{\"tranDate\":\"2021-06-21T12:24:00\",\"amount\":63.95,\"pending\":false,\"tranType\":\"PAYRCRED\",\"tranId\":19276120,\"lines\":[{\"recId\":19276120,\"recType\":\"PAYR\",\"tranType\":\"CRED\",\"amount\":63.95}]},{\"tranDate\":\"2021-06-21T12:24:00\",\"amount\":1.14,\"pending\":false,\"tranType\":\"PAYRCTCU\",\"tranId\":19276121,\"lines\":[{\"recId\":19276121,\"recType\":\"PAYR\",\"tranType\":\"CTCU\",\"amount\":1.14}]},{\"tranDate\":\"2021-06-21T12:21:00\",\"amount\":-65.09,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276118,\"lines\":[{\"recId\":19276118,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-63.95},{\"recId\":19276119,\"recType\":\"PAYR\",\"tranType\":\"DTCU\",\"amount\":-1.14}]},{\"tranDate\":\"2021-06-21T12:21:00\",\"amount\":200.0,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19276116,\"refNum\":\"More\",\"lines\":[{\"recId\":19276116,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":200.0}]},{\"tranDate\":\"2021-06-21T12:21:00\",\"amount\":-1.15,\"pending\":false,\"tranType\":\"PAYRDLRF\",\"tranId\":19276117,\"lines\":[{\"recId\":19276117,\"recType\":\"PAYR\",\"tranType\":\"DLRF\",\"amount\":-1.15}]},{\"tranDate\":\"2021-06-21T12:11:00\",\"amount\":-92.08,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276114,\"lines\":[{\"recId\":19276114,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-90.94},{\"recId\":19276115,\"recType\":\"PAYR\",\"tranType\":\"DTCU\",\"amount\":-1.14}]},{\"tranDate\":\"2021-06-21T12:01:00\",\"amount\":48.85,\"pending\":false,\"tranType\":\"PAYRLOAD\",\"tranId\":19276112,\"refNum\":\"Fee\",\"lines\":[{\"recId\":19276112,\"recType\":\"PAYR\",\"tranType\":\"LOAD\",\"amount\":50.0},{\"recId\":19276113,\"recType\":\"PAYR\",\"tranType\":\"DLRF\",\"amount\":-1.15}]},{\"tranDate\":\"2021-06-21T11:41:00\",\"amount\":-11.120000000000001,\"pending\":false,\"tranType\":\"PAYRWDRW\",\"tranId\":19276110,\"lines\":[{\"recId\":19276110,\"recType\":\"PAYR\",\"tranType\":\"WDRW\",\"amount\":-10.0},{\"recId\":19276111,\"recType\":\"PAYR\",\"tranType\":\"DREC\",\"amount\":-1.12}]}]}"
    /**
     * A JSON array of two disclosure objects with integer id 0 and 1, a disclosureType, a title
     * and a text field holding HTML markup such as paragraph, heading and list tags; shown as
     * plain text, the tags would appear literally. Quotes inside the HTML are written backslash,
     * backslash, backslash-quote in Kotlin, which becomes a JSON-escaped quote and then a plain
     * quote once parsed. The two texts are identical and the titles differ only by a trailing 2,
     * so code telling the entries apart must use id or title, not text.
     */
    const val cardDisclosures =
        "[{" +
                "\"id\": 0," +
                "\"disclosureType\": \"Disclosure\"," +
                "\"title\": \"WEX Bank E-Sign Disclosure and Consent\"," +
                "\"text\": \"<p>Last Updated: 11/28/22</p><p>WEX Bank and its affiliates and third party service providers (\\\"WEX Bank\\\") may need to provide you with certain communications, notices, agreements, billing statements, or " +
                "disclosures in writing (\\\"Communications\\\") regarding our Services. Your agreement to this E-sign Consent confirms your ability and consent to receive Communications electronically from WEX Bank, its affiliates, and its third party service providers, rather than in paper form, and to the use of electronic signatures in our relationship " +
                "with you (\\\"Consent\\\"). If you choose not to agree to this Consent or you withdraw your consent, you may be restricted from using the Services.</p><h4>In This E-SIGN Disclosure and Consent:</h4><ul><li>\\\"Account\\\" or " +
                "\\\"Accounts\\\" is each account, now or in the future, that you hold with us, are authorized to administer or for which you are designated as authorized signer in which you have an interest that gives you legal authority to receive " +
                "information or which is subject to the provision of a Service by us. </li><li>\\\"Communication\\\" is defined as notices, agreements, billing statements, or disclosures</li><li>\\\"Electronic Delivery\\\" is the act of delivering Communications using electrical, " +
                "digital, magnetic, wireless, optical, electromagnetic, or similar electronic means as set forth in this disclosure, including through our websites or mobile applications.</li><li>\\\"Service\\\" is WEX Bank prepaid payroll card that we offer " +
                "and any related Communications are required or permitted to be delivered. </li><li>\\\"We,\\\" \\\"us,\\\" \\\"our,\\\" \\\"WEX Bank\\\" refer to the entity that provides you one or more Accounts or Services and such entity's affiliates and subsidiaries or our " +
                "agents, assignees or service providers. </li></ul><h4>Electronic Delivery of Communications and Use of Electronic Signatures</h4><p>Under this Consent, WEX Bank may provide all Communications electronically by email, by text " +
                "message, or by making them accessible via WEX Bank websites or applications, or portals.</p><p>Communications delivered by e-mail will be sent to your e-mail address reflected in our records. You represent that any e-mail address " +
                "you provide to us for Electronic Delivery purposes belongs to you or to a person who has authority to act for the Account or Service or, where relevant, to make transactions against the Account. You should print, download or otherwise " +
                "retain a copy of this E-Sign Consent and all other Communications provided by electronic delivery.</p><h4>System Requirements</h4><p>System Requirements to receive and retain the electronic communications you must have a computer or " +
                "handheld device equipped as described below:</p><ul><li>a connection to the Internet,</li><li>An internet browser that we support, which includes Internet Explorer 10.x or higher, Safari 3.2.x or higher, Firefox 32.x or higher and Chrome 38.x or " +
                "higher, Mac OSX Safari 5 and higher, Safari for iOS 6 and higher, Chrome for iOS, and Chrome for Android;</li><li>A valid email account and software to access the email account used to set create an account for WEX Bank services;</li><li>An up-to-date device or devices " +
                "(e.g., computer, tablet, mobile phone, etc.) suitable for connecting to the Internet;</li>\"" +
                "},{" +
                "\"id\": 1," +
                "\"disclosureType\": \"Disclosure\"," +
                "\"title\": \"WEX Bank E-Sign Disclosure and Consent 2\"," +
                "\"text\": \"<p>Last Updated: 11/28/22</p><p>WEX Bank and its affiliates and third party service providers (\\\"WEX Bank\\\") may need to provide you with certain communications, notices, agreements, billing statements, or " +
                "disclosures in writing (\\\"Communications\\\") regarding our Services. Your agreement to this E-sign Consent confirms your ability and consent to receive Communications electronically from WEX Bank, its affiliates, and its third party service providers, rather than in paper form, and to the use of electronic signatures in our relationship " +
                "with you (\\\"Consent\\\"). If you choose not to agree to this Consent or you withdraw your consent, you may be restricted from using the Services.</p><h4>In This E-SIGN Disclosure and Consent:</h4><ul><li>\\\"Account\\\" or " +
                "\\\"Accounts\\\" is each account, now or in the future, that you hold with us, are authorized to administer or for which you are designated as authorized signer in which you have an interest that gives you legal authority to receive " +
                "information or which is subject to the provision of a Service by us. </li><li>\\\"Communication\\\" is defined as notices, agreements, billing statements, or disclosures</li><li>\\\"Electronic Delivery\\\" is the act of delivering Communications using electrical, " +
                "digital, magnetic, wireless, optical, electromagnetic, or similar electronic means as set forth in this disclosure, including through our websites or mobile applications.</li><li>\\\"Service\\\" is WEX Bank prepaid payroll card that we offer " +
                "and any related Communications are required or permitted to be delivered. </li><li>\\\"We,\\\" \\\"us,\\\" \\\"our,\\\" \\\"WEX Bank\\\" refer to the entity that provides you one or more Accounts or Services and such entity's affiliates and subsidiaries or our " +
                "agents, assignees or service providers. </li></ul><h4>Electronic Delivery of Communications and Use of Electronic Signatures</h4><p>Under this Consent, WEX Bank may provide all Communications electronically by email, by text " +
                "message, or by making them accessible via WEX Bank websites or applications, or portals.</p><p>Communications delivered by e-mail will be sent to your e-mail address reflected in our records. You represent that any e-mail address " +
                "you provide to us for Electronic Delivery purposes belongs to you or to a person who has authority to act for the Account or Service or, where relevant, to make transactions against the Account. You should print, download or otherwise " +
                "retain a copy of this E-Sign Consent and all other Communications provided by electronic delivery.</p><h4>System Requirements</h4><p>System Requirements to receive and retain the electronic communications you must have a computer or " +
                "handheld device equipped as described below:</p><ul><li>a connection to the Internet,</li><li>An internet browser that we support, which includes Internet Explorer 10.x or higher, Safari 3.2.x or higher, Firefox 32.x or higher and Chrome 38.x or " +
                "higher, Mac OSX Safari 5 and higher, Safari for iOS 6 and higher, Chrome for iOS, and Chrome for Android;</li><li>A valid email account and software to access the email account used to set create an account for WEX Bank services;</li><li>An up-to-date device or devices " +
                "(e.g., computer, tablet, mobile phone, etc.) suitable for connecting to the Internet;</li>\"" +
                "}]"

    /**
     * An array of two card objects with identical cardId and lastFive values, so they are equal as
     * data: a list shows two entries, while a set or a map keyed by cardId keeps one. cardId is a
     * string even though it holds a single digit, and lastFive is a five-character string.
     */
    const val cards = "[{\"cardId\":\"1\", \"lastFive\":\"12345\"},{\"cardId\":\"1\", \"lastFive\":\"12345\"}]"
    /**
     * A balance object with five numeric fields, each written with a decimal point. The pieces are
     * joined with + and the indentation sits outside the quotes, so the resulting JSON text has no
     * whitespace between members. Each value is a separate field as given; nothing in this object
     * computes one from another.
     */
    const val cardBalance = "{" +
                "\"oneTimeCash\":10.0," +
                "\"recurringCash\":150.0," +
                "\"contractLimit\":210.0," +
                "\"cashAvail\":130.0," +
                "\"payrollCash\":120.0" +
            "}"

    /**
     * A card lookup object with a masked cardNumber, cardId, status, an infos array of four
     * entries, and driver, unit and payroll fields. Each infos entry has infoId, validationType,
     * reportValue, matchValue, numeric value, minimum and maximum, three booleans, and rightValue,
     * which repeats whichever of reportValue or matchValue is filled, except for ODRD, where both
     * are empty and rightValue is the text 0. hasProfile is false and payrollUse is P. The key
     * xRef is mixed case, and policy is the integer 6, whereas alertSettings carries policyId as a
     * string.
     */
    const val cardFoundNoProfile = "{\"cardNumber\":\"708305*********5542\",\"cardId\":\"1000003265754\",\"status\":\"ACTIVE\",\"infos\":[{\"infoId\":\"NAME\",\"validationType\":\"REPORT_ONLY\",\"reportValue\":\"John Wayne\"," +
            "\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"John Wayne\"},{\"infoId\":\"UNIT\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"},{\"infoId\":\"ODRD\",\"validationType\":\"NUMERIC\"," +
            "\"reportValue\":\"\",\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"0\"},{\"infoId\":\"DRID\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"}],\"driverId\":\"1234\",\"driverName\":\"John Wayne\"," +
            "\"unit\":\"1234\",\"policy\":6,\"xRef\":\"\",\"override\":0,\"hasProfile\":false,\"payrollStatus\":\"ACTIVE\",\"payrollUse\":\"P\",\"restrictedSF\":\"NO\"}"

    /**
     * Identical to cardFoundNoProfile except that payrollUse is N instead of P, with hasProfile
     * still false. Set beside cardFoundWithProfile, which changes only hasProfile, the three
     * records cover each of those two fields changed one at a time from a common base.
     */
    const val cardFoundCompanyNoProfile = "{\"cardNumber\":\"708305*********5542\",\"cardId\":\"1000003265754\",\"status\":\"ACTIVE\",\"infos\":[{\"infoId\":\"NAME\",\"validationType\":\"REPORT_ONLY\",\"reportValue\":\"John Wayne\"," +
            "\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"John Wayne\"},{\"infoId\":\"UNIT\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"},{\"infoId\":\"ODRD\",\"validationType\":\"NUMERIC\"," +
            "\"reportValue\":\"\",\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"0\"},{\"infoId\":\"DRID\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"}],\"driverId\":\"1234\",\"driverName\":\"John Wayne\"," +
            "\"unit\":\"1234\",\"policy\":6,\"xRef\":\"\",\"override\":0,\"hasProfile\":false,\"payrollStatus\":\"ACTIVE\",\"payrollUse\":\"N\",\"restrictedSF\":\"NO\"}"

    /**
     * Identical to cardFoundNoProfile except that hasProfile is true, with payrollUse still P. The
     * three card records repeat every other field verbatim, the four infos entries included, so a
     * change to the shared shape has to be made in all three literals for their differences to
     * stay limited to these two fields.
     */
    const val cardFoundWithProfile = "{\"cardNumber\":\"708305*********5542\",\"cardId\":\"1000003265754\",\"status\":\"ACTIVE\",\"infos\":[{\"infoId\":\"NAME\",\"validationType\":\"REPORT_ONLY\",\"reportValue\":\"John Wayne\"," +
            "\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"John Wayne\"},{\"infoId\":\"UNIT\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"},{\"infoId\":\"ODRD\",\"validationType\":\"NUMERIC\"," +
            "\"reportValue\":\"\",\"matchValue\":\"\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"0\"},{\"infoId\":\"DRID\",\"validationType\":\"EXACT_MATCH\"," +
            "\"reportValue\":\"\",\"matchValue\":\"1234\",\"value\":0,\"minimum\":0,\"maximum\":0,\"lengthCheck\":false,\"required\":false,\"valueCheck\":false,\"rightValue\":\"1234\"}],\"driverId\":\"1234\",\"driverName\":\"John Wayne\"," +
            "\"unit\":\"1234\",\"policy\":6,\"xRef\":\"\",\"override\":0,\"hasProfile\":true,\"payrollStatus\":\"ACTIVE\",\"payrollUse\":\"P\",\"restrictedSF\":\"NO\"}"

    // Base64-encoded PDF document
    const val file = "{\"file\": \"JVBERi0xLjQKJeLjz9MKNCAwIG9iago8PC9GaWx0ZXIvRmxhdGVEZWNvZGUvTGVuZ3RoIDM0Mz4+c3RyZWFtCniczZLLTsMwEEX3/opZFgkFexI76bLlJXVRidYsEGKRJu4DJbFwU1X8PeOUFIjUgtQukCXPjT329eTMGxtqFiqQsQKds1vNHhjCyK8K4DT8rASCLtnVnQDBQc9Z70K/+lz6puEWJLbNMR4kMuoDD3jMpY8iRilhcs+eX+iinKFEkFECJVNCNarYq27Mmh3F8TPHq27Mmht3Oa3qxmzvWuxVN2Zs/o/fNm1/3xcTDln5nRLKBGSCQZjsUCEknhRvtolQb1qntSlNVcMNCQ+Qw2IH8cedLSiiedgtDKPGLWr7omM2GowfB5MnQI78RCuUMXXnkcKuU5fDeFPOjDtHVfHhqoTC/skWGCgJsh8dIWWde7+EyoIzmaXituka5nZT5TQ7qJeGYlHY7apawKqitTKtV7Y6+WkhSHW4em3WtXEwtLNzEFW/EF3aIie3cVr+rVc/AJgMAIIKZW5kc3RyZWFtCmVuZG9iagoxIDAgb2JqCjw8L0dyb3VwPDwvUy9UcmFuc3BhcmVuY3kvVHlwZS9Hcm91cC9DUy9EZXZpY2VSR0I+Pi9Db250ZW50cyA0IDAgUi9UeXBlL1BhZ2UvUmVzb3VyY2VzPDwvQ29sb3JTcGFjZTw8L0NTL0RldmljZVJHQj4+L1Byb2NTZXQgWy9QREYgL1RleHQgL0ltYWdlQiAvSW1hZ2VDIC9JbWFnZUldL0ZvbnQ8PC9GMSAyIDAgUi9GMiAzIDAgUj4+Pj4vUGFyZW50IDUgMCBSL01lZGlhQm94WzAgMCA4MDQgNjEyXT4+CmVuZG9iago2IDAgb2JqClsxIDAgUi9YWVogMCA2MjIgMF0KZW5kb2JqCjIgMCBvYmoKPDwvU3VidHlwZS9UeXBlMS9UeXBlL0ZvbnQvQmFzZUZvbnQvSGVsdmV0aWNhL0VuY29kaW5nL1dpbkFuc2lFbmNvZGluZz4+CmVuZG9iagozIDAgb2JqCjw8L1N1YnR5cGUvVHlwZTEvVHlwZS9Gb250L0Jhc2VGb250L0hlbHZldGljYS1Cb2xkL0VuY29kaW5nL1dpbkFuc2lFbmNvZGluZz4+CmVuZG9iago1IDAgb2JqCjw8L0tpZHNbMSAwIFJdL1R5cGUvUGFnZXMvQ291bnQgMS9JVFhUKDIuMS43KT4+CmVuZG9iago3IDAgb2JqCjw8L05hbWVzWyhKUl9QQUdFX0FOQ0hPUl8wXzEpIDYgMCBSXT4+CmVuZG9iago4IDAgb2JqCjw8L0Rlc3RzIDcgMCBSPj4KZW5kb2JqCjkgMCBvYmoKPDwvTmFtZXMgOCAwIFIvVHlwZS9DYXRhbG9nL1BhZ2VzIDUgMCBSL1ZpZXdlclByZWZlcmVuY2VzPDwvUHJpbnRTY2FsaW5nL0FwcERlZmF1bHQ+Pj4+CmVuZG9iagoxMCAwIG9iago8PC9Nb2REYXRlKEQ6MjAyMDA3MjExNDI3MjYtMDUnMDAnKS9DcmVhdG9yKEphc3BlclJlcG9ydHMgXChNb250aGx5QWNjb3VudEFjdGl2aXR5U3RhdGVtZW50UmVwb3J0XCkpL0NyZWF0aW9uRGF0ZShEOjIwMjAwNzIxMTQyNzI2LTA1JzAwJykvUHJvZHVjZXIoaVRleHQgMi4xLjcgYnkgMVQzWFQpPj4KZW5kb2JqCnhyZWYKMCAxMQowMDAwMDAwMDAwIDY1NTM1IGYgCjAwMDAwMDA0MjUgMDAwMDAgbiAKMDAwMDAwMDcwMyAwMDAwMCBuIAowMDAwMDAwNzkxIDAwMDAwIG4gCjAwMDAwMDAwMTUgMDAwMDAgbiAKMDAwMDAwMDg4NCAwMDAwMCBuIAowMDAwMDAwNjY4IDAwMDAwIG4gCjAwMDAwMDA5NDcgMDAwMDAgbiAKMDAwMDAwMTAwMSAwMDAwMCBuIAowMDAwMDAxMDMzIDAwMDAwIG4gCjAwMDAwMDExMzYgMDAwMDAgbiAKdHJhaWxlcgo8PC9JbmZvIDEwIDAgUi9JRCBbPDc1ZWU2ZDM1MjFmYzFhNDRmMTRmZjAwNDliMjM3Zjk4PjxjNWJjODVmOWQ2M2U0OGM2ZDBkNjIwMzcxNGY2YTBkNz5dL1Jvb3QgOSAwIFIvU2l6ZSAxMT4+CnN0YXJ0eHJlZgoxMzI0CiUlRU9GCg==\"}"

}
