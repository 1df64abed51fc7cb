package com.elririx.b2b;

/**
 * Each int is an Android resource ID in the standard 0xPPTTEEEE layout. The top byte 0x7F is the
 * app's own package, the next byte 0x06 is the dimen type, and the low 16 bits are the entry index
 * within that type. Code should pass these values to resource lookups only, never use them as
 * sizes. The dimension itself is read through the resources API.
 */
public final class R$dimen {
    /**
     * Every field is a static final int with a constant initializer, so javac inlines the number
     * into each class that reads it. Changing a value here has no effect on already-compiled
     * callers until they are rebuilt too. The field is not consulted at run time.
     */
    public static final int widget_size_1075 = 0x7F060741;
    public static final int widget_size_1076 = 0x7F060742;
    public static final int widget_size_1077 = 0x7F060743;
    public static final int widget_size_1078 = 0x7F060744;
    public static final int widget_size_1079 = 0x7F060745;
    /**
     * Entries follow string order of the names, not numeric order of the suffix. That is why
     * widget_size_108 sits between widget_size_1079 (0x7F060745) and widget_size_1080 (0x7F060747)
     * and takes 0x7F060746. A field's ID cannot be computed from its suffix.
     */
    public static final int widget_size_108 = 0x7F060746;
    public static final int widget_size_1080 = 0x7F060747;
    public static final int widget_size_1081 = 0x7F060748;
    public static final int widget_size_1082 = 0x7F060749;
    public static final int widget_size_1083 = 0x7F06074A;
    public static final int widget_size_1084 = 0x7F06074B;
    public static final int widget_size_1085 = 0x7F06074C;
    public static final int widget_size_1086 = 0x7F06074D;
    public static final int widget_size_1087 = 0x7F06074E;
    public static final int widget_size_1088 = 0x7F06074F;
    public static final int widget_size_1089 = 0x7F060750;
    public static final int widget_size_109 = 0x7F060751;
    public static final int widget_size_1090 = 0x7F060752;
    public static final int widget_size_1091 = 0x7F060753;
    public static final int widget_size_1092 = 0x7F060754;
    public static final int widget_size_1093 = 0x7F060755;
    public static final int widget_size_1094 = 0x7F060756;
    public static final int widget_size_1095 = 0x7F060757;
    public static final int widget_size_1096 = 0x7F060758;
    public static final int widget_size_1097 = 0x7F060759;
    public static final int widget_size_1098 = 0x7F06075A;
    public static final int widget_size_1099 = 0x7F06075B;
    /**
     * Same string ordering: "11" sorts after "1099" and before "110". So widget_size_11 takes
     * 0x7F06075C, one past widget_size_1099 at 0x7F06075B.
     */
    public static final int widget_size_11 = 0x7F06075C;
    public static final int widget_size_110 = 0x7F06075D;
    public static final int widget_size_1100 = 0x7F06075E;
    public static final int widget_size_1101 = 0x7F06075F;
    public static final int widget_size_1102 = 0x7F060760;
    public static final int widget_size_1103 = 0x7F060761;
    public static final int widget_size_1104 = 0x7F060762;
    public static final int widget_size_1105 = 0x7F060763;
    public static final int widget_size_1106 = 0x7F060764;
    public static final int widget_size_1107 = 0x7F060765;
    public static final int widget_size_1108 = 0x7F060766;
    public static final int widget_size_1109 = 0x7F060767;
    public static final int widget_size_111 = 0x7F060768;
    public static final int widget_size_1110 = 0x7F060769;
    public static final int widget_size_1111 = 0x7F06076A;
    public static final int widget_size_1112 = 0x7F06076B;
    public static final int widget_size_1113 = 0x7F06076C;
    public static final int widget_size_1114 = 0x7F06076D;
    public static final int widget_size_1115 = 0x7F06076E;
    public static final int widget_size_1116 = 0x7F06076F;
    public static final int widget_size_1117 = 0x7F060770;
    public static final int widget_size_1118 = 0x7F060771;
    public static final int widget_size_1119 = 0x7F060772;
    public static final int widget_size_112 = 0x7F060773;
    public static final int widget_size_1120 = 0x7F060774;
    public static final int widget_size_1121 = 0x7F060775;
    public static final int widget_size_1122 = 0x7F060776;
    public static final int widget_size_1123 = 0x7F060777;
    public static final int widget_size_1124 = 0x7F060778;
    public static final int widget_size_1125 = 0x7F060779;
    public static final int widget_size_1126 = 0x7F06077A;
    public static final int widget_size_1127 = 0x7F06077B;
    public static final int widget_size_1128 = 0x7F06077C;
    public static final int widget_size_1129 = 0x7F06077D;
    public static final int widget_size_113 = 0x7F06077E;
    public static final int widget_size_1130 = 0x7F06077F;
    public static final int widget_size_1131 = 0x7F060780;
    public static final int widget_size_1132 = 0x7F060781;
    public static final int widget_size_1133 = 0x7F060782;
    public static final int widget_size_1134 = 0x7F060783;
    public static final int widget_size_1135 = 0x7F060784;
    public static final int widget_size_1136 = 0x7F060785;
    public static final int widget_size_1137 = 0x7F060786;
    public static final int widget_size_1138 = 0x7F060787;
    public static final int widget_size_1139 = 0x7F060788;
    public static final int widget_size_114 = 0x7F060789;
    public static final int widget_size_1140 = 0x7F06078A;
    public static final int widget_size_1141 = 0x7F06078B;
    public static final int widget_size_1142 = 0x7F06078C;
    public static final int widget_size_1143 = 0x7F06078D;
    public static final int widget_size_1144 = 0x7F06078E;
    public static final int widget_size_1145 = 0x7F06078F;
    public static final int widget_size_1146 = 0x7F060790;
    public static final int widget_size_1147 = 0x7F060791;
    public static final int widget_size_1148 = 0x7F060792;
    public static final int widget_size_1149 = 0x7F060793;
    public static final int widget_size_115 = 0x7F060794;
    public static final int widget_size_1150 = 0x7F060795;
    public static final int widget_size_1151 = 0x7F060796;
    public static final int widget_size_1152 = 0x7F060797;
    public static final int widget_size_1153 = 0x7F060798;
    public static final int widget_size_1154 = 0x7F060799;
    public static final int widget_size_1155 = 0x7F06079A;
    public static final int widget_size_1156 = 0x7F06079B;
    public static final int widget_size_1157 = 0x7F06079C;
    public static final int widget_size_1158 = 0x7F06079D;
    public static final int widget_size_1159 = 0x7F06079E;
    public static final int widget_size_116 = 0x7F06079F;
    public static final int widget_size_1160 = 0x7F0607A0;
    public static final int widget_size_1161 = 0x7F0607A1;
    public static final int widget_size_1162 = 0x7F0607A2;
    public static final int widget_size_1163 = 0x7F0607A3;
    public static final int widget_size_1164 = 0x7F0607A4;
    public static final int widget_size_1165 = 0x7F0607A5;
    public static final int widget_size_1166 = 0x7F0607A6;
    public static final int widget_size_1167 = 0x7F0607A7;
    public static final int widget_size_1168 = 0x7F0607A8;
    public static final int widget_size_1169 = 0x7F0607A9;
    public static final int widget_size_117 = 0x7F0607AA;
    public static final int widget_size_1170 = 0x7F0607AB;
    public static final int widget_size_1171 = 0x7F0607AC;
    public static final int widget_size_1172 = 0x7F0607AD;
    public static final int widget_size_1173 = 0x7F0607AE;
    public static final int widget_size_1174 = 0x7F0607AF;
    public static final int widget_size_1175 = 0x7F0607B0;
    public static final int widget_size_1176 = 0x7F0607B1;
    public static final int widget_size_1177 = 0x7F0607B2;
    public static final int widget_size_1178 = 0x7F0607B3;
    public static final int widget_size_1179 = 0x7F0607B4;
    public static final int widget_size_118 = 0x7F0607B5;
    public static final int widget_size_1180 = 0x7F0607B6;
    public static final int widget_size_1181 = 0x7F0607B7;
    public static final int widget_size_1182 = 0x7F0607B8;
    public static final int widget_size_1183 = 0x7F0607B9;
    public static final int widget_size_1184 = 0x7F0607BA;
    public static final int widget_size_1185 = 0x7F0607BB;
    public static final int widget_size_1186 = 0x7F0607BC;
    public static final int widget_size_1187 = 0x7F0607BD;
    public static final int widget_size_1188 = 0x7F0607BE;
    public static final int widget_size_1189 = 0x7F0607BF;
    public static final int widget_size_119 = 0x7F0607C0;
    public static final int widget_size_1190 = 0x7F0607C1;
    public static final int widget_size_1191 = 0x7F0607C2;
    public static final int widget_size_1192 = 0x7F0607C3;
    public static final int widget_size_1193 = 0x7F0607C4;
    public static final int widget_size_1194 = 0x7F0607C5;
    public static final int widget_size_1195 = 0x7F0607C6;
    public static final int widget_size_1196 = 0x7F0607C7;
    public static final int widget_size_1197 = 0x7F0607C8;
    public static final int widget_size_1198 = 0x7F0607C9;
    public static final int widget_size_1199 = 0x7F0607CA;
    /**
     * widget_size_12 follows widget_size_1199 (0x7F0607CA) at 0x7F0607CB. The short names are
     * interleaved with the four-digit ones rather than grouped at the start.
     */
    public static final int widget_size_12 = 0x7F0607CB;
    public static final int widget_size_120 = 0x7F0607CC;
    public static final int widget_size_1200 = 0x7F0607CD;
    public static final int widget_size_1201 = 0x7F0607CE;
    public static final int widget_size_1202 = 0x7F0607CF;
    public static final int widget_size_1203 = 0x7F0607D0;
    public static final int widget_size_1204 = 0x7F0607D1;
    public static final int widget_size_1205 = 0x7F0607D2;
    public static final int widget_size_1206 = 0x7F0607D3;
    public static final int widget_size_1207 = 0x7F0607D4;
    public static final int widget_size_1208 = 0x7F0607D5;
    public static final int widget_size_1209 = 0x7F0607D6;
    public static final int widget_size_121 = 0x7F0607D7;
    public static final int widget_size_1210 = 0x7F0607D8;
    public static final int widget_size_1211 = 0x7F0607D9;
    public static final int widget_size_1212 = 0x7F0607DA;
    public static final int widget_size_1213 = 0x7F0607DB;
    public static final int widget_size_1214 = 0x7F0607DC;
    public static final int widget_size_1215 = 0x7F0607DD;
    public static final int widget_size_1216 = 0x7F0607DE;
    public static final int widget_size_1217 = 0x7F0607DF;
    public static final int widget_size_1218 = 0x7F0607E0;
    public static final int widget_size_1219 = 0x7F0607E1;
    public static final int widget_size_122 = 0x7F0607E2;
    public static final int widget_size_1220 = 0x7F0607E3;
    public static final int widget_size_1221 = 0x7F0607E4;
    public static final int widget_size_1222 = 0x7F0607E5;
    public static final int widget_size_1223 = 0x7F0607E6;
    public static final int widget_size_1224 = 0x7F0607E7;
    public static final int widget_size_1225 = 0x7F0607E8;
    public static final int widget_size_1226 = 0x7F0607E9;
    public static final int widget_size_1227 = 0x7F0607EA;
    public static final int widget_size_1228 = 0x7F0607EB;
    public static final int widget_size_1229 = 0x7F0607EC;
    public static final int widget_size_123 = 0x7F0607ED;
    public static final int widget_size_1230 = 0x7F0607EE;
    public static final int widget_size_1231 = 0x7F0607EF;
    public static final int widget_size_1232 = 0x7F0607F0;
    public static final int widget_size_1233 = 0x7F0607F1;
    public static final int widget_size_1234 = 0x7F0607F2;
    public static final int widget_size_1235 = 0x7F0607F3;
    public static final int widget_size_1236 = 0x7F0607F4;
    public static final int widget_size_1237 = 0x7F0607F5;
    public static final int widget_size_1238 = 0x7F0607F6;
    public static final int widget_size_1239 = 0x7F0607F7;
    public static final int widget_size_124 = 0x7F0607F8;
    public static final int widget_size_1240 = 0x7F0607F9;
    public static final int widget_size_1241 = 0x7F0607FA;
    public static final int widget_size_1242 = 0x7F0607FB;
    public static final int widget_size_1243 = 0x7F0607FC;
    public static final int widget_size_1244 = 0x7F0607FD;
    public static final int widget_size_1245 = 0x7F0607FE;
    /**
     * This is the last entry whose index fits in 0x07xx. The next field moves to 0x7F060800. Only
     * the 16-bit entry field changes, so the package and type bytes stay the same across this
     * step.
     */
    public static final int widget_size_1246 = 0x7F0607FF;
    /**
     * 0x7F0607FF + 1 = 0x7F060800. Any check on these IDs should compare the full int or mask the
     * low 16 bits, not rely on the low byte alone.
     */
    public static final int widget_size_1247 = 0x7F060800;
    public static final int widget_size_1248 = 0x7F060801;
    public static final int widget_size_1249 = 0x7F060802;
    public static final int widget_size_125 = 0x7F060803;
    public static final int widget_size_1250 = 0x7F060804;
    public static final int widget_size_1251 = 0x7F060805;
    public static final int widget_size_1252 = 0x7F060806;
    public static final int widget_size_1253 = 0x7F060807;
    public static final int widget_size_1254 = 0x7F060808;
    public static final int widget_size_1255 = 0x7F060809;
    public static final int widget_size_1256 = 0x7F06080A;
    public static final int widget_size_1257 = 0x7F06080B;
    public static final int widget_size_1258 = 0x7F06080C;
    public static final int widget_size_1259 = 0x7F06080D;
    public static final int widget_size_126 = 0x7F06080E;
    public static final int widget_size_1260 = 0x7F06080F;
    public static final int widget_size_1261 = 0x7F060810;
    public static final int widget_size_1262 = 0x7F060811;
    public static final int widget_size_1263 = 0x7F060812;
    public static final int widget_size_1264 = 0x7F060813;
    public static final int widget_size_1265 = 0x7F060814;
    public static final int widget_size_1266 = 0x7F060815;
    public static final int widget_size_1267 = 0x7F060816;
    public static final int widget_size_1268 = 0x7F060817;
    public static final int widget_size_1269 = 0x7F060818;
    public static final int widget_size_127 = 0x7F060819;
    public static final int widget_size_1270 = 0x7F06081A;
    public static final int widget_size_1271 = 0x7F06081B;
    public static final int widget_size_1272 = 0x7F06081C;
    public static final int widget_size_1273 = 0x7F06081D;
    public static final int widget_size_1274 = 0x7F06081E;
    public static final int widget_size_1275 = 0x7F06081F;
    public static final int widget_size_1276 = 0x7F060820;
    public static final int widget_size_1277 = 0x7F060821;
    public static final int widget_size_1278 = 0x7F060822;
    public static final int widget_size_1279 = 0x7F060823;
    public static final int widget_size_128 = 0x7F060824;
    public static final int widget_size_1280 = 0x7F060825;
    public static final int widget_size_1281 = 0x7F060826;
    public static final int widget_size_1282 = 0x7F060827;
    public static final int widget_size_1283 = 0x7F060828;
    public static final int widget_size_1284 = 0x7F060829;
    public static final int widget_size_1285 = 0x7F06082A;
    public static final int widget_size_1286 = 0x7F06082B;
    public static final int widget_size_1287 = 0x7F06082C;
    public static final int widget_size_1288 = 0x7F06082D;
    public static final int widget_size_1289 = 0x7F06082E;
    public static final int widget_size_129 = 0x7F06082F;
    public static final int widget_size_1290 = 0x7F060830;
    public static final int widget_size_1291 = 0x7F060831;
    public static final int widget_size_1292 = 0x7F060832;
    public static final int widget_size_1293 = 0x7F060833;
    public static final int widget_size_1294 = 0x7F060834;
    public static final int widget_size_1295 = 0x7F060835;
    public static final int widget_size_1296 = 0x7F060836;
    public static final int widget_size_1297 = 0x7F060837;
    public static final int widget_size_1298 = 0x7F060838;
    public static final int widget_size_1299 = 0x7F060839;
    /**
     * widget_size_13 comes after widget_size_1299 and before widget_size_130, again by string
     * order. Its value 0x7F06083A is exactly one past 0x7F060839.
     */
    public static final int widget_size_13 = 0x7F06083A;
    public static final int widget_size_130 = 0x7F06083B;
    public static final int widget_size_1300 = 0x7F06083C;
    public static final int widget_size_1301 = 0x7F06083D;
    public static final int widget_size_1302 = 0x7F06083E;
    public static final int widget_size_1303 = 0x7F06083F;
    public static final int widget_size_1304 = 0x7F060840;
    public static final int widget_size_1305 = 0x7F060841;
    public static final int widget_size_1306 = 0x7F060842;
    public static final int widget_size_1307 = 0x7F060843;
    public static final int widget_size_1308 = 0x7F060844;
    public static final int widget_size_1309 = 0x7F060845;
    public static final int widget_size_131 = 0x7F060846;
    public static final int widget_size_1310 = 0x7F060847;
    public static final int widget_size_1311 = 0x7F060848;
    public static final int widget_size_1312 = 0x7F060849;
    public static final int widget_size_1313 = 0x7F06084A;
    public static final int widget_size_1314 = 0x7F06084B;
    public static final int widget_size_1315 = 0x7F06084C;
    public static final int widget_size_1316 = 0x7F06084D;
    public static final int widget_size_1317 = 0x7F06084E;
    public static final int widget_size_1318 = 0x7F06084F;
    public static final int widget_size_1319 = 0x7F060850;
    public static final int widget_size_132 = 0x7F060851;
    public static final int widget_size_1320 = 0x7F060852;
    public static final int widget_size_1321 = 0x7F060853;
    public static final int widget_size_1322 = 0x7F060854;
    public static final int widget_size_1323 = 0x7F060855;
    public static final int widget_size_1324 = 0x7F060856;
    public static final int widget_size_1325 = 0x7F060857;
    public static final int widget_size_1326 = 0x7F060858;
    public static final int widget_size_1327 = 0x7F060859;
    public static final int widget_size_1328 = 0x7F06085A;
    public static final int widget_size_1329 = 0x7F06085B;
    public static final int widget_size_133 = 0x7F06085C;
    public static final int widget_size_1330 = 0x7F06085D;
    public static final int widget_size_1331 = 0x7F06085E;
    public static final int widget_size_1332 = 0x7F06085F;
    public static final int widget_size_1333 = 0x7F060860;
    public static final int widget_size_1334 = 0x7F060861;
    /**
     * After widget_size_1334 the four-digit names end. From here the list continues with
     * three-digit and two-digit names in string order, still one index apart.
     */
    public static final int widget_size_134 = 0x7F060862;
    public static final int widget_size_135 = 0x7F060863;
    public static final int widget_size_136 = 0x7F060864;
    public static final int widget_size_137 = 0x7F060865;
    public static final int widget_size_138 = 0x7F060866;
    public static final int widget_size_139 = 0x7F060867;
    public static final int widget_size_14 = 0x7F060868;
    public static final int widget_size_140 = 0x7F060869;
    public static final int widget_size_141 = 0x7F06086A;
    public static final int widget_size_142 = 0x7F06086B;
    public static final int widget_size_143 = 0x7F06086C;
    public static final int widget_size_144 = 0x7F06086D;
    public static final int widget_size_145 = 0x7F06086E;
    public static final int widget_size_146 = 0x7F06086F;
    public static final int widget_size_147 = 0x7F060870;
    public static final int widget_size_148 = 0x7F060871;
    public static final int widget_size_149 = 0x7F060872;
    public static final int widget_size_15 = 0x7F060873;
    public static final int widget_size_150 = 0x7F060874;
    public static final int widget_size_151 = 0x7F060875;
    public static final int widget_size_152 = 0x7F060876;
    public static final int widget_size_153 = 0x7F060877;
    public static final int widget_size_154 = 0x7F060878;
    public static final int widget_size_155 = 0x7F060879;
    public static final int widget_size_156 = 0x7F06087A;
    public static final int widget_size_157 = 0x7F06087B;
    public static final int widget_size_158 = 0x7F06087C;
    public static final int widget_size_159 = 0x7F06087D;
    public static final int widget_size_16 = 0x7F06087E;
    public static final int widget_size_160 = 0x7F06087F;
    public static final int widget_size_161 = 0x7F060880;
    public static final int widget_size_162 = 0x7F060881;
    public static final int widget_size_163 = 0x7F060882;
    public static final int widget_size_164 = 0x7F060883;
    public static final int widget_size_165 = 0x7F060884;
    public static final int widget_size_166 = 0x7F060885;
    public static final int widget_size_167 = 0x7F060886;
    public static final int widget_size_168 = 0x7F060887;
    public static final int widget_size_169 = 0x7F060888;
    public static final int widget_size_17 = 0x7F060889;
    public static final int widget_size_170 = 0x7F06088A;
    public static final int widget_size_171 = 0x7F06088B;
    public static final int widget_size_172 = 0x7F06088C;
    public static final int widget_size_173 = 0x7F06088D;
    public static final int widget_size_174 = 0x7F06088E;
    public static final int widget_size_175 = 0x7F06088F;
    public static final int widget_size_176 = 0x7F060890;
    public static final int widget_size_177 = 0x7F060891;
    public static final int widget_size_178 = 0x7F060892;
    public static final int widget_size_179 = 0x7F060893;
    public static final int widget_size_18 = 0x7F060894;
    public static final int widget_size_180 = 0x7F060895;
    public static final int widget_size_181 = 0x7F060896;
    public static final int widget_size_182 = 0x7F060897;
    public static final int widget_size_183 = 0x7F060898;
    public static final int widget_size_184 = 0x7F060899;
    public static final int widget_size_185 = 0x7F06089A;
    public static final int widget_size_186 = 0x7F06089B;
    public static final int widget_size_187 = 0x7F06089C;
    public static final int widget_size_188 = 0x7F06089D;
    public static final int widget_size_189 = 0x7F06089E;
    public static final int widget_size_19 = 0x7F06089F;
    public static final int widget_size_190 = 0x7F0608A0;
    public static final int widget_size_191 = 0x7F0608A1;
    public static final int widget_size_192 = 0x7F0608A2;
    public static final int widget_size_193 = 0x7F0608A3;
    public static final int widget_size_194 = 0x7F0608A4;
    public static final int widget_size_195 = 0x7F0608A5;
    public static final int widget_size_196 = 0x7F0608A6;
    public static final int widget_size_197 = 0x7F0608A7;
    public static final int widget_size_198 = 0x7F0608A8;
    public static final int widget_size_199 = 0x7F0608A9;
    /**
     * widget_size_2 lands after widget_size_199 (0x7F0608A9), at 0x7F0608AA. A single-digit suffix
     * gives no earlier position than a longer one starting with a smaller digit.
     */
    public static final int widget_size_2 = 0x7F0608AA;
    public static final int widget_size_20 = 0x7F0608AB;
    public static final int widget_size_200 = 0x7F0608AC;
    public static final int widget_size_201 = 0x7F0608AD;
    public static final int widget_size_202 = 0x7F0608AE;
    public static final int widget_size_203 = 0x7F0608AF;
    public static final int widget_size_204 = 0x7F0608B0;
    public static final int widget_size_205 = 0x7F0608B1;
    public static final int widget_size_206 = 0x7F0608B2;
    public static final int widget_size_207 = 0x7F0608B3;
    public static final int widget_size_208 = 0x7F0608B4;
    public static final int widget_size_209 = 0x7F0608B5;
    public static final int widget_size_21 = 0x7F0608B6;
    public static final int widget_size_210 = 0x7F0608B7;
    public static final int widget_size_211 = 0x7F0608B8;
    public static final int widget_size_212 = 0x7F0608B9;
    public static final int widget_size_213 = 0x7F0608BA;
    public static final int widget_size_214 = 0x7F0608BB;
    public static final int widget_size_215 = 0x7F0608BC;
    public static final int widget_size_216 = 0x7F0608BD;
    public static final int widget_size_217 = 0x7F0608BE;
    public static final int widget_size_218 = 0x7F0608BF;
    public static final int widget_size_219 = 0x7F0608C0;
    public static final int widget_size_22 = 0x7F0608C1;
    public static final int widget_size_220 = 0x7F0608C2;
    public static final int widget_size_221 = 0x7F0608C3;
    public static final int widget_size_222 = 0x7F0608C4;
    public static final int widget_size_223 = 0x7F0608C5;
    public static final int widget_size_224 = 0x7F0608C6;
    public static final int widget_size_225 = 0x7F0608C7;
    public static final int widget_size_226 = 0x7F0608C8;
    public static final int widget_size_227 = 0x7F0608C9;
    public static final int widget_size_228 = 0x7F0608CA;
    public static final int widget_size_229 = 0x7F0608CB;
    public static final int widget_size_23 = 0x7F0608CC;
    public static final int widget_size_230 = 0x7F0608CD;
    public static final int widget_size_231 = 0x7F0608CE;
    public static final int widget_size_232 = 0x7F0608CF;
    public static final int widget_size_233 = 0x7F0608D0;
    public static final int widget_size_234 = 0x7F0608D1;
    public static final int widget_size_235 = 0x7F0608D2;
    public static final int widget_size_236 = 0x7F0608D3;
    public static final int widget_size_237 = 0x7F0608D4;
    public static final int widget_size_238 = 0x7F0608D5;
    public static final int widget_size_239 = 0x7F0608D6;
    public static final int widget_size_24 = 0x7F0608D7;
    /**
     * Every ID is unique, and all of them share the 0x7F06 prefix. Switching on these values
     * therefore relies on the entry index alone to tell them apart. Since the values are
     * compile-time constants, they are legal as case labels.
     */
    public static final int widget_size_240 = 0x7F0608D8;
}
