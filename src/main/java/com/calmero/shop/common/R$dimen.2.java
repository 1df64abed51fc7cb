package com.calmero.shop.common;

/**
 * This file holds one section of the R$dimen class. It declares dimension
 * resource identifiers for notifications, permissions, tooltips and widgets.
 */
public final class R$dimen {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE. The top byte 0x7f is the package
   * and the next byte 0x06 is the resource type; every constant in this class shares both. The low
   * 16 bits are the entry index, so for this field 0x06b6 is entry 1718. With the top bit clear,
   * every ID here is a positive int and never 0, which Android treats as "no resource".
   */
  public static final int notification_action_icon_size = 0x7f0606b6;
  public static final int notification_action_text_size = 0x7f0606b7;
  public static final int notification_big_circle_margin = 0x7f0606b8;
  public static final int notification_content_margin_start = 0x7f0606b9;
  public static final int notification_large_icon_height = 0x7f0606ba;
  public static final int notification_large_icon_width = 0x7f0606bb;
  public static final int notification_main_column_padding_top = 0x7f0606bc;
  public static final int notification_media_narrow_margin = 0x7f0606bd;
  public static final int notification_right_icon_size = 0x7f0606be;
  public static final int notification_right_side_padding_top = 0x7f0606bf;
  public static final int notification_small_icon_background_padding = 0x7f0606c0;
  public static final int notification_small_icon_size_as_large = 0x7f0606c1;
  public static final int notification_subtext_size = 0x7f0606c2;
  public static final int notification_top_pad = 0x7f0606c3;
  public static final int notification_top_pad_large_text = 0x7f0606c4;
  /**
   * Names sort as strings, not numbers, so permission_dp_3 comes after permission_dp_25 and
   * permission_dp_5 after permission_dp_40. IDs still rise by one down this list, from 0x06c5 to
   * 0x06d2. The numeric suffix is part of the name only; nothing in this class ties it to the
   * resolved size.
   */
  public static final int permission_dp_10 = 0x7f0606c5;
  public static final int permission_dp_15 = 0x7f0606c6;
  public static final int permission_dp_20 = 0x7f0606c7;
  public static final int permission_dp_25 = 0x7f0606c8;
  public static final int permission_dp_3 = 0x7f0606c9;
  public static final int permission_dp_30 = 0x7f0606ca;
  public static final int permission_dp_35 = 0x7f0606cb;
  public static final int permission_dp_40 = 0x7f0606cc;
  public static final int permission_dp_5 = 0x7f0606cd;
  /**
   * The sp names restart the string order after the dp names. permission_sp_12 is 0x06ce, directly
   * after permission_dp_5 at 0x06cd.
   */
  public static final int permission_sp_12 = 0x7f0606ce;
  public static final int permission_sp_14 = 0x7f0606cf;
  public static final int permission_sp_16 = 0x7f0606d0;
  public static final int permission_sp_18 = 0x7f0606d1;
  public static final int permission_sp_20 = 0x7f0606d2;
  /**
   * Never compute an ID by adding an offset to a neighbour's ID. The field above is 0x06d2 and
   * this one is 0x06d7, a step of 5, not 1.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0606d7;
  /**
   * The tooltip IDs start at 0x06e3, twelve above the previous field's 0x06d7. The same rule
   * applies: look IDs up by name, never by arithmetic.
   */
  public static final int tooltip_corner_radius = 0x7f0606e3;
  public static final int tooltip_horizontal_padding = 0x7f0606e4;
  public static final int tooltip_margin = 0x7f0606e5;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0606e6;
  public static final int tooltip_precise_anchor_threshold = 0x7f0606e7;
  public static final int tooltip_vertical_padding = 0x7f0606e8;
  public static final int tooltip_y_offset_non_touch = 0x7f0606e9;
  public static final int tooltip_y_offset_touch = 0x7f0606ea;
  /**
   * From here to the end of the class the IDs rise by exactly one per field, 0x06eb through
   * 0x087f, which is 405 fields. Order is by name as a string, so numeric suffixes appear out of
   * numeric order. Deriving an ID from the suffix fails: widget_size_0 is 0x7f0606eb, but
   * widget_size_10 is 0x7f0606ed, only two above it, not ten.
   */
  public static final int widget_size_0 = 0x7f0606eb;
  public static final int widget_size_1 = 0x7f0606ec;
  public static final int widget_size_10 = 0x7f0606ed;
  /**
   * widget_size_100 is 0x06ee (entry 1774). The next field is widget_size_1000, not
   * widget_size_101, because "1000" sorts directly after "100".
   */
  public static final int widget_size_100 = 0x7f0606ee;
  /**
   * widget_size_1000 is 0x7f0606ef, entry 1775, one above widget_size_100. A loop that assumes
   * widget_size_1000 equals widget_size_0 plus 1000 would land at entry 2771, far past the last
   * field here.
   */
  public static final int widget_size_1000 = 0x7f0606ef;
  public static final int widget_size_1001 = 0x7f0606f0;
  public static final int widget_size_1002 = 0x7f0606f1;
  public static final int widget_size_1003 = 0x7f0606f2;
  public static final int widget_size_1004 = 0x7f0606f3;
  public static final int widget_size_1005 = 0x7f0606f4;
  public static final int widget_size_1006 = 0x7f0606f5;
  public static final int widget_size_1007 = 0x7f0606f6;
  public static final int widget_size_1008 = 0x7f0606f7;
  public static final int widget_size_1009 = 0x7f0606f8;
  /**
   * widget_size_101 follows widget_size_1009 for the same string-order reason: 0x06f8 then 0x06f9.
   */
  public static final int widget_size_101 = 0x7f0606f9;
  public static final int widget_size_1010 = 0x7f0606fa;
  public static final int widget_size_1011 = 0x7f0606fb;
  public static final int widget_size_1012 = 0x7f0606fc;
  public static final int widget_size_1013 = 0x7f0606fd;
  public static final int widget_size_1014 = 0x7f0606fe;
  public static final int widget_size_1015 = 0x7f0606ff;
  public static final int widget_size_1016 = 0x7f060700;
  public static final int widget_size_1017 = 0x7f060701;
  public static final int widget_size_1018 = 0x7f060702;
  public static final int widget_size_1019 = 0x7f060703;
  /**
   * widget_size_102 is 0x0704 and widget_size_101 is 0x06f9, eleven apart. Ten four-digit names,
   * 1010 to 1019, sit between them.
   */
  public static final int widget_size_102 = 0x7f060704;
  public static final int widget_size_1020 = 0x7f060705;
  public static final int widget_size_1021 = 0x7f060706;
  public static final int widget_size_1022 = 0x7f060707;
  public static final int widget_size_1023 = 0x7f060708;
  public static final int widget_size_1024 = 0x7f060709;
  public static final int widget_size_1025 = 0x7f06070a;
  public static final int widget_size_1026 = 0x7f06070b;
  public static final int widget_size_1027 = 0x7f06070c;
  public static final int widget_size_1028 = 0x7f06070d;
  public static final int widget_size_1029 = 0x7f06070e;
  public static final int widget_size_103 = 0x7f06070f;
  public static final int widget_size_1030 = 0x7f060710;
  public static final int widget_size_1031 = 0x7f060711;
  public static final int widget_size_1032 = 0x7f060712;
  public static final int widget_size_1033 = 0x7f060713;
  public static final int widget_size_1034 = 0x7f060714;
  public static final int widget_size_1035 = 0x7f060715;
  public static final int widget_size_1036 = 0x7f060716;
  public static final int widget_size_1037 = 0x7f060717;
  public static final int widget_size_1038 = 0x7f060718;
  public static final int widget_size_1039 = 0x7f060719;
  public static final int widget_size_104 = 0x7f06071a;
  public static final int widget_size_1040 = 0x7f06071b;
  public static final int widget_size_1041 = 0x7f06071c;
  public static final int widget_size_1042 = 0x7f06071d;
  public static final int widget_size_1043 = 0x7f06071e;
  public static final int widget_size_1044 = 0x7f06071f;
  public static final int widget_size_1045 = 0x7f060720;
  public static final int widget_size_1046 = 0x7f060721;
  public static final int widget_size_1047 = 0x7f060722;
  public static final int widget_size_1048 = 0x7f060723;
  public static final int widget_size_1049 = 0x7f060724;
  public static final int widget_size_105 = 0x7f060725;
  public static final int widget_size_1050 = 0x7f060726;
  public static final int widget_size_1051 = 0x7f060727;
  public static final int widget_size_1052 = 0x7f060728;
  public static final int widget_size_1053 = 0x7f060729;
  public static final int widget_size_1054 = 0x7f06072a;
  public static final int widget_size_1055 = 0x7f06072b;
  public static final int widget_size_1056 = 0x7f06072c;
  public static final int widget_size_1057 = 0x7f06072d;
  public static final int widget_size_1058 = 0x7f06072e;
  public static final int widget_size_1059 = 0x7f06072f;
  public static final int widget_size_106 = 0x7f060730;
  public static final int widget_size_1060 = 0x7f060731;
  public static final int widget_size_1061 = 0x7f060732;
  public static final int widget_size_1062 = 0x7f060733;
  public static final int widget_size_1063 = 0x7f060734;
  public static final int widget_size_1064 = 0x7f060735;
  public static final int widget_size_1065 = 0x7f060736;
  public static final int widget_size_1066 = 0x7f060737;
  public static final int widget_size_1067 = 0x7f060738;
  public static final int widget_size_1068 = 0x7f060739;
  public static final int widget_size_1069 = 0x7f06073a;
  public static final int widget_size_107 = 0x7f06073b;
  public static final int widget_size_1070 = 0x7f06073c;
  public static final int widget_size_1071 = 0x7f06073d;
  public static final int widget_size_1072 = 0x7f06073e;
  public static final int widget_size_1073 = 0x7f06073f;
  public static final int widget_size_1074 = 0x7f060740;
  public static final int widget_size_1075 = 0x7f060741;
  public static final int widget_size_1076 = 0x7f060742;
  public static final int widget_size_1077 = 0x7f060743;
  public static final int widget_size_1078 = 0x7f060744;
  public static final int widget_size_1079 = 0x7f060745;
  public static final int widget_size_108 = 0x7f060746;
  public static final int widget_size_1080 = 0x7f060747;
  public static final int widget_size_1081 = 0x7f060748;
  public static final int widget_size_1082 = 0x7f060749;
  public static final int widget_size_1083 = 0x7f06074a;
  public static final int widget_size_1084 = 0x7f06074b;
  public static final int widget_size_1085 = 0x7f06074c;
  public static final int widget_size_1086 = 0x7f06074d;
  public static final int widget_size_1087 = 0x7f06074e;
  public static final int widget_size_1088 = 0x7f06074f;
  public static final int widget_size_1089 = 0x7f060750;
  public static final int widget_size_109 = 0x7f060751;
  public static final int widget_size_1090 = 0x7f060752;
  public static final int widget_size_1091 = 0x7f060753;
  public static final int widget_size_1092 = 0x7f060754;
  public static final int widget_size_1093 = 0x7f060755;
  public static final int widget_size_1094 = 0x7f060756;
  public static final int widget_size_1095 = 0x7f060757;
  public static final int widget_size_1096 = 0x7f060758;
  public static final int widget_size_1097 = 0x7f060759;
  public static final int widget_size_1098 = 0x7f06075a;
  public static final int widget_size_1099 = 0x7f06075b;
  /**
   * widget_size_11 is 0x075c (entry 1884), placed after widget_size_1099 at 0x075b. The two- and
   * three-digit names are spread through the four-digit ones, so neighbouring suffixes can be
   * hundreds of entries apart.
   */
  public static final int widget_size_11 = 0x7f06075c;
  public static final int widget_size_110 = 0x7f06075d;
  public static final int widget_size_1100 = 0x7f06075e;
  public static final int widget_size_1101 = 0x7f06075f;
  public static final int widget_size_1102 = 0x7f060760;
  public static final int widget_size_1103 = 0x7f060761;
  public static final int widget_size_1104 = 0x7f060762;
  public static final int widget_size_1105 = 0x7f060763;
  public static final int widget_size_1106 = 0x7f060764;
  public static final int widget_size_1107 = 0x7f060765;
  public static final int widget_size_1108 = 0x7f060766;
  public static final int widget_size_1109 = 0x7f060767;
  public static final int widget_size_111 = 0x7f060768;
  public static final int widget_size_1110 = 0x7f060769;
  public static final int widget_size_1111 = 0x7f06076a;
  public static final int widget_size_1112 = 0x7f06076b;
  public static final int widget_size_1113 = 0x7f06076c;
  public static final int widget_size_1114 = 0x7f06076d;
  public static final int widget_size_1115 = 0x7f06076e;
  public static final int widget_size_1116 = 0x7f06076f;
  public static final int widget_size_1117 = 0x7f060770;
  public static final int widget_size_1118 = 0x7f060771;
  public static final int widget_size_1119 = 0x7f060772;
  public static final int widget_size_112 = 0x7f060773;
  public static final int widget_size_1120 = 0x7f060774;
  public static final int widget_size_1121 = 0x7f060775;
  public static final int widget_size_1122 = 0x7f060776;
  public static final int widget_size_1123 = 0x7f060777;
  public static final int widget_size_1124 = 0x7f060778;
  public static final int widget_size_1125 = 0x7f060779;
  public static final int widget_size_1126 = 0x7f06077a;
  public static final int widget_size_1127 = 0x7f06077b;
  public static final int widget_size_1128 = 0x7f06077c;
  public static final int widget_size_1129 = 0x7f06077d;
  public static final int widget_size_113 = 0x7f06077e;
  public static final int widget_size_1130 = 0x7f06077f;
  public static final int widget_size_1131 = 0x7f060780;
  public static final int widget_size_1132 = 0x7f060781;
  public static final int widget_size_1133 = 0x7f060782;
  public static final int widget_size_1134 = 0x7f060783;
  public static final int widget_size_1135 = 0x7f060784;
  public static final int widget_size_1136 = 0x7f060785;
  public static final int widget_size_1137 = 0x7f060786;
  public static final int widget_size_1138 = 0x7f060787;
  public static final int widget_size_1139 = 0x7f060788;
  public static final int widget_size_114 = 0x7f060789;
  public static final int widget_size_1140 = 0x7f06078a;
  public static final int widget_size_1141 = 0x7f06078b;
  public static final int widget_size_1142 = 0x7f06078c;
  public static final int widget_size_1143 = 0x7f06078d;
  public static final int widget_size_1144 = 0x7f06078e;
  public static final int widget_size_1145 = 0x7f06078f;
  public static final int widget_size_1146 = 0x7f060790;
  public static final int widget_size_1147 = 0x7f060791;
  public static final int widget_size_1148 = 0x7f060792;
  public static final int widget_size_1149 = 0x7f060793;
  public static final int widget_size_115 = 0x7f060794;
  public static final int widget_size_1150 = 0x7f060795;
  public static final int widget_size_1151 = 0x7f060796;
  public static final int widget_size_1152 = 0x7f060797;
  public static final int widget_size_1153 = 0x7f060798;
  public static final int widget_size_1154 = 0x7f060799;
  public static final int widget_size_1155 = 0x7f06079a;
  public static final int widget_size_1156 = 0x7f06079b;
  public static final int widget_size_1157 = 0x7f06079c;
  public static final int widget_size_1158 = 0x7f06079d;
  public static final int widget_size_1159 = 0x7f06079e;
  public static final int widget_size_116 = 0x7f06079f;
  public static final int widget_size_1160 = 0x7f0607a0;
  public static final int widget_size_1161 = 0x7f0607a1;
  public static final int widget_size_1162 = 0x7f0607a2;
  public static final int widget_size_1163 = 0x7f0607a3;
  public static final int widget_size_1164 = 0x7f0607a4;
  public static final int widget_size_1165 = 0x7f0607a5;
  public static final int widget_size_1166 = 0x7f0607a6;
  public static final int widget_size_1167 = 0x7f0607a7;
  public static final int widget_size_1168 = 0x7f0607a8;
  public static final int widget_size_1169 = 0x7f0607a9;
  public static final int widget_size_117 = 0x7f0607aa;
  public static final int widget_size_1170 = 0x7f0607ab;
  public static final int widget_size_1171 = 0x7f0607ac;
  public static final int widget_size_1172 = 0x7f0607ad;
  public static final int widget_size_1173 = 0x7f0607ae;
  public static final int widget_size_1174 = 0x7f0607af;
  public static final int widget_size_1175 = 0x7f0607b0;
  public static final int widget_size_1176 = 0x7f0607b1;
  public static final int widget_size_1177 = 0x7f0607b2;
  public static final int widget_size_1178 = 0x7f0607b3;
  public static final int widget_size_1179 = 0x7f0607b4;
  public static final int widget_size_118 = 0x7f0607b5;
  public static final int widget_size_1180 = 0x7f0607b6;
  public static final int widget_size_1181 = 0x7f0607b7;
  public static final int widget_size_1182 = 0x7f0607b8;
  public static final int widget_size_1183 = 0x7f0607b9;
  public static final int widget_size_1184 = 0x7f0607ba;
  public static final int widget_size_1185 = 0x7f0607bb;
  public static final int widget_size_1186 = 0x7f0607bc;
  public static final int widget_size_1187 = 0x7f0607bd;
  public static final int widget_size_1188 = 0x7f0607be;
  public static final int widget_size_1189 = 0x7f0607bf;
  public static final int widget_size_119 = 0x7f0607c0;
  public static final int widget_size_1190 = 0x7f0607c1;
  public static final int widget_size_1191 = 0x7f0607c2;
  public static final int widget_size_1192 = 0x7f0607c3;
  public static final int widget_size_1193 = 0x7f0607c4;
  public static final int widget_size_1194 = 0x7f0607c5;
  public static final int widget_size_1195 = 0x7f0607c6;
  public static final int widget_size_1196 = 0x7f0607c7;
  public static final int widget_size_1197 = 0x7f0607c8;
  public static final int widget_size_1198 = 0x7f0607c9;
  public static final int widget_size_1199 = 0x7f0607ca;
  /**
   * widget_size_12 is 0x07cb, 0x6f (111) entries above widget_size_11 at 0x075c. widget_size_110
   * through widget_size_1199 fall between them in string order.
   */
  public static final int widget_size_12 = 0x7f0607cb;
  public static final int widget_size_120 = 0x7f0607cc;
  public static final int widget_size_1200 = 0x7f0607cd;
  public static final int widget_size_1201 = 0x7f0607ce;
  public static final int widget_size_1202 = 0x7f0607cf;
  public static final int widget_size_1203 = 0x7f0607d0;
  public static final int widget_size_1204 = 0x7f0607d1;
  public static final int widget_size_1205 = 0x7f0607d2;
  public static final int widget_size_1206 = 0x7f0607d3;
  public static final int widget_size_1207 = 0x7f0607d4;
  public static final int widget_size_1208 = 0x7f0607d5;
  public static final int widget_size_1209 = 0x7f0607d6;
  public static final int widget_size_121 = 0x7f0607d7;
  public static final int widget_size_1210 = 0x7f0607d8;
  public static final int widget_size_1211 = 0x7f0607d9;
  public static final int widget_size_1212 = 0x7f0607da;
  public static final int widget_size_1213 = 0x7f0607db;
  public static final int widget_size_1214 = 0x7f0607dc;
  public static final int widget_size_1215 = 0x7f0607dd;
  public static final int widget_size_1216 = 0x7f0607de;
  public static final int widget_size_1217 = 0x7f0607df;
  public static final int widget_size_1218 = 0x7f0607e0;
  public static final int widget_size_1219 = 0x7f0607e1;
  public static final int widget_size_122 = 0x7f0607e2;
  public static final int widget_size_1220 = 0x7f0607e3;
  public static final int widget_size_1221 = 0x7f0607e4;
  public static final int widget_size_1222 = 0x7f0607e5;
  public static final int widget_size_1223 = 0x7f0607e6;
  public static final int widget_size_1224 = 0x7f0607e7;
  public static final int widget_size_1225 = 0x7f0607e8;
  public static final int widget_size_1226 = 0x7f0607e9;
  public static final int widget_size_1227 = 0x7f0607ea;
  public static final int widget_size_1228 = 0x7f0607eb;
  public static final int widget_size_1229 = 0x7f0607ec;
  public static final int widget_size_123 = 0x7f0607ed;
  public static final int widget_size_1230 = 0x7f0607ee;
  public static final int widget_size_1231 = 0x7f0607ef;
  public static final int widget_size_1232 = 0x7f0607f0;
  public static final int widget_size_1233 = 0x7f0607f1;
  public static final int widget_size_1234 = 0x7f0607f2;
  public static final int widget_size_1235 = 0x7f0607f3;
  public static final int widget_size_1236 = 0x7f0607f4;
  public static final int widget_size_1237 = 0x7f0607f5;
  public static final int widget_size_1238 = 0x7f0607f6;
  public static final int widget_size_1239 = 0x7f0607f7;
  public static final int widget_size_124 = 0x7f0607f8;
  public static final int widget_size_1240 = 0x7f0607f9;
  public static final int widget_size_1241 = 0x7f0607fa;
  public static final int widget_size_1242 = 0x7f0607fb;
  public static final int widget_size_1243 = 0x7f0607fc;
  public static final int widget_size_1244 = 0x7f0607fd;
  public static final int widget_size_1245 = 0x7f0607fe;
  public static final int widget_size_1246 = 0x7f0607ff;
  public static final int widget_size_1247 = 0x7f060800;
  public static final int widget_size_1248 = 0x7f060801;
  public static final int widget_size_1249 = 0x7f060802;
  public static final int widget_size_125 = 0x7f060803;
  public static final int widget_size_1250 = 0x7f060804;
  public static final int widget_size_1251 = 0x7f060805;
  public static final int widget_size_1252 = 0x7f060806;
  public static final int widget_size_1253 = 0x7f060807;
  public static final int widget_size_1254 = 0x7f060808;
  public static final int widget_size_1255 = 0x7f060809;
  public static final int widget_size_1256 = 0x7f06080a;
  public static final int widget_size_1257 = 0x7f06080b;
  public static final int widget_size_1258 = 0x7f06080c;
  public static final int widget_size_1259 = 0x7f06080d;
  public static final int widget_size_126 = 0x7f06080e;
  public static final int widget_size_1260 = 0x7f06080f;
  public static final int widget_size_1261 = 0x7f060810;
  public static final int widget_size_1262 = 0x7f060811;
  public static final int widget_size_1263 = 0x7f060812;
  public static final int widget_size_1264 = 0x7f060813;
  public static final int widget_size_1265 = 0x7f060814;
  public static final int widget_size_1266 = 0x7f060815;
  public static final int widget_size_1267 = 0x7f060816;
  public static final int widget_size_1268 = 0x7f060817;
  public static final int widget_size_1269 = 0x7f060818;
  public static final int widget_size_127 = 0x7f060819;
  public static final int widget_size_1270 = 0x7f06081a;
  public static final int widget_size_1271 = 0x7f06081b;
  public static final int widget_size_1272 = 0x7f06081c;
  public static final int widget_size_1273 = 0x7f06081d;
  public static final int widget_size_1274 = 0x7f06081e;
  public static final int widget_size_1275 = 0x7f06081f;
  public static final int widget_size_1276 = 0x7f060820;
  public static final int widget_size_1277 = 0x7f060821;
  public static final int widget_size_1278 = 0x7f060822;
  public static final int widget_size_1279 = 0x7f060823;
  public static final int widget_size_128 = 0x7f060824;
  public static final int widget_size_1280 = 0x7f060825;
  public static final int widget_size_1281 = 0x7f060826;
  public static final int widget_size_1282 = 0x7f060827;
  public static final int widget_size_1283 = 0x7f060828;
  public static final int widget_size_1284 = 0x7f060829;
  public static final int widget_size_1285 = 0x7f06082a;
  public static final int widget_size_1286 = 0x7f06082b;
  public static final int widget_size_1287 = 0x7f06082c;
  public static final int widget_size_1288 = 0x7f06082d;
  public static final int widget_size_1289 = 0x7f06082e;
  public static final int widget_size_129 = 0x7f06082f;
  public static final int widget_size_1290 = 0x7f060830;
  public static final int widget_size_1291 = 0x7f060831;
  public static final int widget_size_1292 = 0x7f060832;
  public static final int widget_size_1293 = 0x7f060833;
  public static final int widget_size_1294 = 0x7f060834;
  public static final int widget_size_1295 = 0x7f060835;
  public static final int widget_size_1296 = 0x7f060836;
  public static final int widget_size_1297 = 0x7f060837;
  public static final int widget_size_1298 = 0x7f060838;
  public static final int widget_size_1299 = 0x7f060839;
  public static final int widget_size_13 = 0x7f06083a;
  public static final int widget_size_130 = 0x7f06083b;
  public static final int widget_size_1300 = 0x7f06083c;
  public static final int widget_size_1301 = 0x7f06083d;
  public static final int widget_size_1302 = 0x7f06083e;
  public static final int widget_size_1303 = 0x7f06083f;
  public static final int widget_size_1304 = 0x7f060840;
  public static final int widget_size_1305 = 0x7f060841;
  public static final int widget_size_1306 = 0x7f060842;
  public static final int widget_size_1307 = 0x7f060843;
  public static final int widget_size_1308 = 0x7f060844;
  public static final int widget_size_1309 = 0x7f060845;
  public static final int widget_size_131 = 0x7f060846;
  public static final int widget_size_1310 = 0x7f060847;
  public static final int widget_size_1311 = 0x7f060848;
  public static final int widget_size_1312 = 0x7f060849;
  public static final int widget_size_1313 = 0x7f06084a;
  public static final int widget_size_1314 = 0x7f06084b;
  public static final int widget_size_1315 = 0x7f06084c;
  public static final int widget_size_1316 = 0x7f06084d;
  public static final int widget_size_1317 = 0x7f06084e;
  public static final int widget_size_1318 = 0x7f06084f;
  public static final int widget_size_1319 = 0x7f060850;
  public static final int widget_size_132 = 0x7f060851;
  public static final int widget_size_1320 = 0x7f060852;
  public static final int widget_size_1321 = 0x7f060853;
  public static final int widget_size_1322 = 0x7f060854;
  public static final int widget_size_1323 = 0x7f060855;
  public static final int widget_size_1324 = 0x7f060856;
  public static final int widget_size_1325 = 0x7f060857;
  public static final int widget_size_1326 = 0x7f060858;
  public static final int widget_size_1327 = 0x7f060859;
  public static final int widget_size_1328 = 0x7f06085a;
  public static final int widget_size_1329 = 0x7f06085b;
  public static final int widget_size_133 = 0x7f06085c;
  public static final int widget_size_1330 = 0x7f06085d;
  public static final int widget_size_1331 = 0x7f06085e;
  public static final int widget_size_1332 = 0x7f06085f;
  public static final int widget_size_1333 = 0x7f060860;
  public static final int widget_size_1334 = 0x7f060861;
  /**
   * widget_size_1334 at 0x0861 is followed by widget_size_134 at 0x0862. "1334" sorts before "134"
   * because '3' is less than '4' at the third character. From this point the names run through
   * three-digit suffixes again.
   */
  public static final int widget_size_134 = 0x7f060862;
  public static final int widget_size_135 = 0x7f060863;
  public static final int widget_size_136 = 0x7f060864;
  public static final int widget_size_137 = 0x7f060865;
  public static final int widget_size_138 = 0x7f060866;
  public static final int widget_size_139 = 0x7f060867;
  /**
   * widget_size_14 is 0x0868, six above widget_size_139 at 0x0867. That step of one shows the
   * two-digit name following the last "13x" name in string order.
   */
  public static final int widget_size_14 = 0x7f060868;
  public static final int widget_size_140 = 0x7f060869;
  public static final int widget_size_141 = 0x7f06086a;
  public static final int widget_size_142 = 0x7f06086b;
  public static final int widget_size_143 = 0x7f06086c;
  public static final int widget_size_144 = 0x7f06086d;
  public static final int widget_size_145 = 0x7f06086e;
  public static final int widget_size_146 = 0x7f06086f;
  public static final int widget_size_147 = 0x7f060870;
  public static final int widget_size_148 = 0x7f060871;
  public static final int widget_size_149 = 0x7f060872;
  public static final int widget_size_15 = 0x7f060873;
  public static final int widget_size_150 = 0x7f060874;
  public static final int widget_size_151 = 0x7f060875;
  public static final int widget_size_152 = 0x7f060876;
  public static final int widget_size_153 = 0x7f060877;
  public static final int widget_size_154 = 0x7f060878;
  public static final int widget_size_155 = 0x7f060879;
  public static final int widget_size_156 = 0x7f06087a;
  public static final int widget_size_157 = 0x7f06087b;
  public static final int widget_size_158 = 0x7f06087c;
  public static final int widget_size_159 = 0x7f06087d;
  public static final int widget_size_16 = 0x7f06087e;
  /**
   * This is the highest ID in the class: 0x7f06087f, entry 2175. Code that iterates widget sizes
   * by ID must stop at this value. It cannot rely on the suffix 160 to mark the end, since larger
   * suffixes such as 1334 appear earlier in the list.
   */
  public static final int widget_size_160 = 0x7f06087f;
}
