/*
 * Turns permission keys, permission groups, permission kinds and API levels into display text in
 * whichever of ten languages Strings.lang currently selects. Every function here hands its ten
 * translations to the private pickLocalized, which picks one by position, so no text is stored and
 * each result is worked out at call time. exportPermissionIdentity is the one composer: it reads
 * an ExportPerm and joins its manifest value with the added-API, kind, deprecation, request-bound
 * and Play labels from the smaller helpers. The only shared state is the language read from
 * Strings, so these functions can be called in any order, and a language switch shows up on the
 * next call.
 */
package com.brimevo.ui.screens

import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ExportPerm
import com.brimevo.data.model.ExportPermGroup
import com.brimevo.data.model.ExportPermKind

/**
 * Maps a permission key to its localized title by exact, case-sensitive string match. A key with
 * no branch, for example "FOO" or "camera" in lower case, comes back unchanged through the else
 * branch, so the caller always gets a displayable string and never an exception. Each branch lists
 * its ten translations in the fixed order zh, en, ar, pt, es, fr, de, ru, ja, ko that
 * pickLocalized expects. The arguments are positional and all Strings, so a swapped pair would
 * compile and silently show the wrong language.
 */
internal fun exportPermissionTitle(key: String): String {
    // The branches run in alphabetical order of key, which makes a missing or repeated key easy to
    // spot. For a repeated string condition Kotlin only warns and takes the first match, so a
    // second branch for the same key would never run. Some entries, such as NFC, repeat the same
    // text in all ten slots because the term is not translated, but they still go through
    // pickLocalized so every branch has the same shape.
    return when (key) {
        "ACCEPT_HANDOVER" -> pickLocalized(
            "接续通话",
            "Accept handover",
            "قبول تحويل المكالمة",
            "Aceitar transferência",
            "Aceptar traspaso",
            "Accepter le transfert",
            "Übergabe annehmen",
            "Принять передачу",
            "通話の引き継ぎ",
            "통화 전환 수락"
        )
        "ACCESS_BACKGROUND_LOCATION" -> pickLocalized(
            "后台位置",
            "Background location",
            "الموقع في الخلفية",
            "Localização em segundo plano",
            "Ubicación en segundo plano",
            "Position en arrière-plan",
            "Standort im Hintergrund",
            "Местоположение в фоне",
            "バックグラウンドの位置",
            "백그라운드 위치"
        )
        "ACCESS_COARSE_LOCATION" -> pickLocalized(
            "大致位置",
            "Approximate location",
            "الموقع التقريبي",
            "Localização aproximada",
            "Ubicación aproximada",
            "Position approximative",
            "Ungefährer Standort",
            "Приблизительное местоположение",
            "おおよその位置",
            "대략적 위치"
        )
        "ACCESS_FINE_LOCATION" -> pickLocalized(
            "精确位置",
            "Precise location",
            "الموقع الدقيق",
            "Localização precisa",
            "Ubicación precisa",
            "Position précise",
            "Genauer Standort",
            "Точное местоположение",
            "正確な位置",
            "정확한 위치"
        )
        "ACCESS_LOCAL_NETWORK" -> pickLocalized(
            "局域网",
            "Local network",
            "الشبكة المحلية",
            "Rede local",
            "Red local",
            "Réseau local",
            "Lokales Netzwerk",
            "Локальная сеть",
            "ローカルネットワーク",
            "로컬 네트워크"
        )
        "ACCESS_MEDIA_LOCATION" -> pickLocalized(
            "照片中的位置",
            "Location in photos",
            "الموقع في الصور",
            "Localização nas fotos",
            "Ubicación en fotos",
            "Position dans les photos",
            "Standort in Fotos",
            "Местоположение на фото",
            "写真の位置情報",
            "사진 속 위치"
        )
        "ACCESS_NOTIFICATION_POLICY" -> pickLocalized(
            "勿扰策略",
            "Do Not Disturb policy",
            "سياسة عدم الإزعاج",
            "Política Não perturbe",
            "Política No molestar",
            "Politique Ne pas déranger",
            "Bitte-nicht-stören-Richtlinie",
            "Политика «Не беспокоить»",
            "サイレントモードのポリシー",
            "방해 금지 정책"
        )
        "ACCESS_WIFI_STATE" -> pickLocalized(
            "读取 Wi-Fi 状态",
            "Read Wi-Fi state",
            "قراءة حالة Wi-Fi",
            "Ler estado do Wi-Fi",
            "Leer estado del Wi-Fi",
            "Lire l'état Wi-Fi",
            "WLAN-Status lesen",
            "Чтение состояния Wi-Fi",
            "Wi-Fi 状態の読み取り",
            "Wi-Fi 상태 읽기"
        )
        "ACTIVITY_RECOGNITION" -> pickLocalized(
            "识别身体活动",
            "Recognize activity",
            "التعرّف على النشاط",
            "Reconhecer atividade",
            "Reconocer actividad",
            "Reconnaître l'activité",
            "Aktivität erkennen",
            "Распознавание активности",
            "身体活動の認識",
            "신체 활동 인식"
        )
        "ADD_VOICEMAIL" -> pickLocalized(
            "添加语音邮件",
            "Add voicemail",
            "إضافة البريد الصوتي",
            "Adicionar correio de voz",
            "Añadir buzón de voz",
            "Ajouter la messagerie",
            "Mailbox hinzufügen",
            "Добавление голосовой почты",
            "ボイスメールの追加",
            "음성사서함 추가"
        )
        "ANSWER_PHONE_CALLS" -> pickLocalized(
            "接听电话",
            "Answer calls",
            "الرد على المكالمات",
            "Atender chamadas",
            "Responder llamadas",
            "Répondre aux appels",
            "Anrufe annehmen",
            "Ответ на звонки",
            "通話に応答",
            "전화 받기"
        )
        "BLUETOOTH" -> pickLocalized(
            "蓝牙",
            "Bluetooth",
            "البلوتوث",
            "Bluetooth",
            "Bluetooth",
            "Bluetooth",
            "Bluetooth",
            "Bluetooth",
            "Bluetooth",
            "블루투스"
        )
        "BLUETOOTH_ADMIN" -> pickLocalized(
            "管理蓝牙",
            "Bluetooth admin",
            "إدارة البلوتوث",
            "Administrar Bluetooth",
            "Administrar Bluetooth",
            "Administrer Bluetooth",
            "Bluetooth verwalten",
            "Управление Bluetooth",
            "Bluetooth の管理",
            "블루투스 관리"
        )
        "BLUETOOTH_ADVERTISE" -> pickLocalized(
            "蓝牙广播",
            "Bluetooth advertise",
            "إعلان البلوتوث",
            "Anunciar Bluetooth",
            "Anunciar Bluetooth",
            "Diffuser Bluetooth",
            "Bluetooth ankündigen",
            "Объявление Bluetooth",
            "Bluetooth のアドバタイズ",
            "블루투스 광고"
        )
        "BLUETOOTH_CONNECT" -> pickLocalized(
            "连接蓝牙",
            "Connect Bluetooth",
            "الاتصال بالبلوتوث",
            "Conectar Bluetooth",
            "Conectar Bluetooth",
            "Connecter Bluetooth",
            "Bluetooth verbinden",
            "Подключение Bluetooth",
            "Bluetooth の接続",
            "블루투스 연결"
        )
        "BLUETOOTH_SCAN" -> pickLocalized(
            "扫描蓝牙",
            "Scan Bluetooth",
            "البحث عن بلوتوث",
            "Procurar Bluetooth",
            "Buscar Bluetooth",
            "Rechercher Bluetooth",
            "Bluetooth suchen",
            "Поиск Bluetooth",
            "Bluetooth のスキャン",
            "블루투스 검색"
        )
        "BODY_SENSORS" -> pickLocalized(
            "身体传感器",
            "Body sensors",
            "مستشعرات الجسم",
            "Sensores corporais",
            "Sensores corporales",
            "Capteurs corporels",
            "Körpersensoren",
            "Датчики тела",
            "ボディセンサー",
            "신체 센서"
        )
        "BODY_SENSORS_BACKGROUND" -> pickLocalized(
            "后台身体传感器",
            "Background body sensors",
            "مستشعرات الجسم في الخلفية",
            "Sensores corporais em segundo plano",
            "Sensores corporales en segundo plano",
            "Capteurs corporels en arrière-plan",
            "Körpersensoren im Hintergrund",
            "Датчики тела в фоне",
            "バックグラウンドのボディセンサー",
            "백그라운드 신체 센서"
        )
        "CALL_PHONE" -> pickLocalized(
            "拨打电话",
            "Call phone",
            "إجراء مكالمة",
            "Fazer chamadas",
            "Llamar",
            "Appeler",
            "Anrufen",
            "Звонки",
            "電話をかける",
            "전화 걸기"
        )
        "CAMERA" -> pickLocalized(
            "相机",
            "Camera",
            "الكاميرا",
            "Câmera",
            "Cámara",
            "Caméra",
            "Kamera",
            "Камера",
            "カメラ",
            "카메라"
        )
        "CHANGE_NETWORK_STATE" -> pickLocalized(
            "更改网络状态",
            "Change network state",
            "تغيير حالة الشبكة",
            "Alterar estado da rede",
            "Cambiar estado de la red",
            "Modifier l'état du réseau",
            "Netzwerkstatus ändern",
            "Изменение сети",
            "ネットワーク状態の変更",
            "네트워크 상태 변경"
        )
        "CHANGE_WIFI_STATE" -> pickLocalized(
            "更改 Wi-Fi 状态",
            "Change Wi-Fi state",
            "تغيير حالة Wi-Fi",
            "Alterar estado do Wi-Fi",
            "Cambiar estado del Wi-Fi",
            "Modifier l'état Wi-Fi",
            "WLAN-Status ändern",
            "Изменение Wi-Fi",
            "Wi-Fi 状態の変更",
            "Wi-Fi 상태 변경"
        )
        "DETECT_SCREEN_CAPTURE" -> pickLocalized(
            "检测截屏",
            "Detect screenshots",
            "اكتشاف لقطات الشاشة",
            "Detectar capturas",
            "Detectar capturas",
            "Détecter les captures",
            "Screenshots erkennen",
            "Обнаружение скриншотов",
            "スクリーンショットの検出",
            "스크린샷 감지"
        )
        "DETECT_SCREEN_RECORDING" -> pickLocalized(
            "检测录屏",
            "Detect screen recording",
            "اكتشاف تسجيل الشاشة",
            "Detectar gravação de tela",
            "Detectar grabación",
            "Détecter l'enregistrement",
            "Bildschirmaufnahme erkennen",
            "Обнаружение записи экрана",
            "画面録画の検出",
            "화면 녹화 감지"
        )
        "FOREGROUND_SERVICE" -> pickLocalized(
            "前台服务",
            "Foreground service",
            "الخدمة الأمامية",
            "Serviço em primeiro plano",
            "Servicio en primer plano",
            "Service de premier plan",
            "Vordergrunddienst",
            "Служба переднего плана",
            "フォアグラウンドサービス",
            "포그라운드 서비스"
        )
        "FOREGROUND_SERVICE_CAMERA" -> pickLocalized(
            "前台服务：相机",
            "Foreground: camera",
            "أمامية: الكاميرا",
            "Primeiro plano: câmera",
            "Primer plano: cámara",
            "Premier plan : caméra",
            "Vordergrund: Kamera",
            "Передний план: камера",
            "フォアグラウンド：カメラ",
            "포그라운드: 카메라"
        )
        "FOREGROUND_SERVICE_CONNECTED_DEVICE" -> pickLocalized(
            "前台服务：已连接设备",
            "Foreground: connected device",
            "أمامية: جهاز متصل",
            "Primeiro plano: dispositivo conectado",
            "Primer plano: dispositivo conectado",
            "Premier plan : appareil connecté",
            "Vordergrund: verbundenes Gerät",
            "Передний план: устройство",
            "フォアグラウンド：接続デバイス",
            "포그라운드: 연결된 기기"
        )
        "FOREGROUND_SERVICE_DATA_SYNC" -> pickLocalized(
            "前台服务：数据同步",
            "Foreground: data sync",
            "أمامية: مزامنة البيانات",
            "Primeiro plano: sincronização",
            "Primer plano: sincronización",
            "Premier plan : synchro",
            "Vordergrund: Datensync",
            "Передний план: синхронизация",
            "フォアグラウンド：データ同期",
            "포그라운드: 데이터 동기화"
        )
        "FOREGROUND_SERVICE_HEALTH" -> pickLocalized(
            "前台服务：健康",
            "Foreground: health",
            "أمامية: الصحة",
            "Primeiro plano: saúde",
            "Primer plano: salud",
            "Premier plan : santé",
            "Vordergrund: Gesundheit",
            "Передний план: здоровье",
            "フォアグラウンド：ヘルスケア",
            "포그라운드: 건강"
        )
        "FOREGROUND_SERVICE_LOCATION" -> pickLocalized(
            "前台服务：位置",
            "Foreground: location",
            "أمامية: الموقع",
            "Primeiro plano: localização",
            "Primer plano: ubicación",
            "Premier plan : position",
            "Vordergrund: Standort",
            "Передний план: местоположение",
            "フォアグラウンド：位置情報",
            "포그라운드: 위치"
        )
        "FOREGROUND_SERVICE_MEDIA_PLAYBACK" -> pickLocalized(
            "前台服务：媒体播放",
            "Foreground: media playback",
            "أمامية: تشغيل الوسائط",
            "Primeiro plano: mídia",
            "Primer plano: multimedia",
            "Premier plan : média",
            "Vordergrund: Medienwiedergabe",
            "Передний план: медиа",
            "フォアグラウンド：メディア再生",
            "포그라운드: 미디어 재생"
        )
        "FOREGROUND_SERVICE_MEDIA_PROCESSING" -> pickLocalized(
            "前台服务：媒体处理",
            "Foreground: media processing",
            "أمامية: معالجة الوسائط",
            "Primeiro plano: processamento de mídia",
            "Primer plano: procesamiento",
            "Premier plan : traitement média",
            "Vordergrund: Medienverarbeitung",
            "Передний план: обработка медиа",
            "フォアグラウンド：メディア処理",
            "포그라운드: 미디어 처리"
        )
        "FOREGROUND_SERVICE_MEDIA_PROJECTION" -> pickLocalized(
            "前台服务：媒体投影",
            "Foreground: media projection",
            "أمامية: عرض الوسائط",
            "Primeiro plano: projeção de mídia",
            "Primer plano: proyección",
            "Premier plan : projection",
            "Vordergrund: Medienprojektion",
            "Передний план: проекция",
            "フォアグラウンド：メディア投影",
            "포그라운드: 미디어 프로젝션"
        )
        "FOREGROUND_SERVICE_MICROPHONE" -> pickLocalized(
            "前台服务：麦克风",
            "Foreground: microphone",
            "أمامية: الميكروفون",
            "Primeiro plano: microfone",
            "Primer plano: micrófono",
            "Premier plan : micro",
            "Vordergrund: Mikrofon",
            "Передний план: микрофон",
            "フォアグラウンド：マイク",
            "포그라운드: 마이크"
        )
        "FOREGROUND_SERVICE_PHONE_CALL" -> pickLocalized(
            "前台服务：通话",
            "Foreground: phone call",
            "أمامية: مكالمة",
            "Primeiro plano: chamada",
            "Primer plano: llamada",
            "Premier plan : appel",
            "Vordergrund: Anruf",
            "Передний план: звонок",
            "フォアグラウンド：通話",
            "포그라운드: 통화"
        )
        "FOREGROUND_SERVICE_REMOTE_MESSAGING" -> pickLocalized(
            "前台服务：远程消息",
            "Foreground: remote messaging",
            "أمامية: الرسائل البعيدة",
            "Primeiro plano: mensagens remotas",
            "Primer plano: mensajería remota",
            "Premier plan : messages distants",
            "Vordergrund: Nachrichten",
            "Передний план: сообщения",
            "フォアグラウンド：リモートメッセージ",
            "포그라운드: 원격 메시지"
        )
        "FOREGROUND_SERVICE_SPECIAL_USE" -> pickLocalized(
            "前台服务：特殊用途",
            "Foreground: special use",
            "أمامية: استخدام خاص",
            "Primeiro plano: uso especial",
            "Primer plano: uso especial",
            "Premier plan : usage spécial",
            "Vordergrund: Sondernutzung",
            "Передний план: особый",
            "フォアグラウンド：特別な用途",
            "포그라운드: 특수 용도"
        )
        "FOREGROUND_SERVICE_SYSTEM_EXEMPTED" -> pickLocalized(
            "前台服务：系统豁免",
            "Foreground: system exempted",
            "أمامية: إعفاء النظام",
            "Primeiro plano: isento do sistema",
            "Primer plano: exento del sistema",
            "Premier plan : exemption système",
            "Vordergrund: Systemausnahme",
            "Передний план: исключение",
            "フォアグラウンド：システム免除",
            "포그라운드: 시스템 예외"
        )
        "GET_ACCOUNTS" -> pickLocalized(
            "读取账号",
            "Get accounts",
            "قراءة الحسابات",
            "Ler contas",
            "Obtener cuentas",
            "Lire les comptes",
            "Konten lesen",
            "Чтение аккаунтов",
            "アカウントの取得",
            "계정 읽기"
        )
        "HIGH_SAMPLING_RATE_SENSORS" -> pickLocalized(
            "高采样率传感器",
            "High-rate sensors",
            "مستشعرات بمعدل عالٍ",
            "Sensores de alta taxa",
            "Sensores de alta frecuencia",
            "Capteurs haute fréquence",
            "Sensoren mit hoher Rate",
            "Датчики с высокой частотой",
            "高サンプリングセンサー",
            "고속 샘플링 센서"
        )
        "MANAGE_EXTERNAL_STORAGE" -> pickLocalized(
            "所有文件访问",
            "All files access",
            "الوصول إلى كل الملفات",
            "Acesso a todos os arquivos",
            "Acceso a todos los archivos",
            "Accès à tous les fichiers",
            "Zugriff auf alle Dateien",
            "Доступ ко всем файлам",
            "すべてのファイルへのアクセス",
            "모든 파일 접근"
        )
        "MODIFY_AUDIO_SETTINGS" -> pickLocalized(
            "修改音频设置",
            "Modify audio settings",
            "تعديل إعدادات الصوت",
            "Modificar áudio",
            "Modificar audio",
            "Modifier l'audio",
            "Audioeinstellungen ändern",
            "Изменение звука",
            "音声設定の変更",
            "오디오 설정 변경"
        )
        "NEARBY_WIFI_DEVICES" -> pickLocalized(
            "附近的 Wi-Fi 设备",
            "Nearby Wi-Fi devices",
            "أجهزة Wi-Fi القريبة",
            "Dispositivos Wi-Fi próximos",
            "Dispositivos Wi-Fi cercanos",
            "Appareils Wi-Fi proches",
            "Nahe WLAN-Geräte",
            "Ближние устройства Wi-Fi",
            "近くの Wi-Fi デバイス",
            "주변 Wi-Fi 기기"
        )
        "NFC" -> pickLocalized(
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC",
            "NFC"
        )
        "PACKAGE_USAGE_STATS" -> pickLocalized(
            "使用情况访问",
            "Usage access",
            "الوصول إلى الاستخدام",
            "Acesso de uso",
            "Acceso de uso",
            "Accès à l'utilisation",
            "Nutzungszugriff",
            "Доступ к использованию",
            "使用状況へのアクセス",
            "사용 정보 접근"
        )
        "POST_NOTIFICATIONS" -> pickLocalized(
            "发布通知",
            "Post notifications",
            "إرسال الإشعارات",
            "Publicar notificações",
            "Publicar notificaciones",
            "Publier des notifications",
            "Benachrichtigungen senden",
            "Публикация уведомлений",
            "通知の投稿",
            "알림 게시"
        )
        "POST_PROMOTED_NOTIFICATIONS" -> pickLocalized(
            "推广通知",
            "Promoted notifications",
            "الإشعارات المرو\u0651\u064eجة",
            "Notificações promovidas",
            "Notificaciones promocionadas",
            "Notifications promues",
            "Hervorgehobene Benachrichtigungen",
            "Продвигаемые уведомления",
            "プロモート通知",
            "프로모션 알림"
        )
        "PROCESS_OUTGOING_CALLS" -> pickLocalized(
            "处理外拨电话",
            "Process outgoing calls",
            "معالجة المكالمات الصادرة",
            "Processar chamadas de saída",
            "Procesar llamadas salientes",
            "Traiter les appels sortants",
            "Ausgehende Anrufe verarbeiten",
            "Обработка исходящих",
            "発信の処理",
            "발신 전화 처리"
        )
        "QUERY_ALL_PACKAGES" -> pickLocalized(
            "读取应用列表",
            "Installed app list",
            "قائمة التطبيقات المثبتة",
            "Lista de apps instalados",
            "Lista de apps instaladas",
            "Liste des apps installées",
            "Liste installierter Apps",
            "Список установленных приложений",
            "インストール済みアプリ一覧",
            "설치된 앱 목록"
        )
        "RANGING" -> pickLocalized(
            "测距",
            "Ranging",
            "قياس المسافة",
            "Medição de distância",
            "Medición de distancia",
            "Mesure de distance",
            "Entfernungsmessung",
            "Измерение расстояния",
            "測距",
            "거리 측정"
        )
        "READ_BASIC_PHONE_STATE" -> pickLocalized(
            "读取基本电话状态",
            "Read basic phone state",
            "قراءة حالة الهاتف الأساسية",
            "Ler estado básico do telefone",
            "Leer estado básico del teléfono",
            "Lire l'état de base du téléphone",
            "Grundlegenden Telefonstatus lesen",
            "Базовое состояние телефона",
            "基本的な電話状態",
            "기본 전화 상태"
        )
        "READ_CALENDAR" -> pickLocalized(
            "读取日历",
            "Read calendar",
            "قراءة التقويم",
            "Ler calendário",
            "Leer calendario",
            "Lire le calendrier",
            "Kalender lesen",
            "Чтение календаря",
            "カレンダーの読み取り",
            "캘린더 읽기"
        )
        "READ_CALL_LOG" -> pickLocalized(
            "读取通话记录",
            "Read call log",
            "قراءة سجل المكالمات",
            "Ler registro de chamadas",
            "Leer registro de llamadas",
            "Lire le journal d'appels",
            "Anrufliste lesen",
            "Чтение журнала звонков",
            "通話履歴の読み取り",
            "통화 기록 읽기"
        )
        "READ_CONTACTS" -> pickLocalized(
            "读取通讯录",
            "Read contacts",
            "قراءة جهات الاتصال",
            "Ler contatos",
            "Leer contactos",
            "Lire les contacts",
            "Kontakte lesen",
            "Чтение контактов",
            "連絡先の読み取り",
            "연락처 읽기"
        )
        "READ_EXTERNAL_STORAGE" -> pickLocalized(
            "读取外部存储",
            "Read external storage",
            "قراءة التخزين الخارجي",
            "Ler armazenamento externo",
            "Leer almacenamiento externo",
            "Lire le stockage externe",
            "Externen Speicher lesen",
            "Чтение внешнего хранилища",
            "外部ストレージの読み取り",
            "외부 저장소 읽기"
        )
        "READ_MEDIA_AUDIO" -> pickLocalized(
            "读取音频",
            "Read audio",
            "قراءة الصوت",
            "Ler áudio",
            "Leer audio",
            "Lire l'audio",
            "Audio lesen",
            "Чтение аудио",
            "音声ファイルの読み取り",
            "오디오 파일 읽기"
        )
        "READ_MEDIA_IMAGES" -> pickLocalized(
            "读取图片",
            "Read images",
            "قراءة الصور",
            "Ler imagens",
            "Leer imágenes",
            "Lire les images",
            "Bilder lesen",
            "Чтение изображений",
            "画像の読み取り",
            "이미지 읽기"
        )
        "READ_MEDIA_VIDEO" -> pickLocalized(
            "读取视频",
            "Read videos",
            "قراءة الفيديو",
            "Ler vídeos",
            "Leer vídeos",
            "Lire les vidéos",
            "Videos lesen",
            "Чтение видео",
            "動画の読み取り",
            "동영상 읽기"
        )
        "READ_MEDIA_VISUAL_USER_SELECTED" -> pickLocalized(
            "用户选择的照片和视频",
            "User-selected photos and videos",
            "صور وفيديو يختارها المستخدم",
            "Fotos e vídeos escolhidos",
            "Fotos y vídeos elegidos",
            "Photos et vidéos choisies",
            "Ausgewählte Fotos und Videos",
            "Выбранные фото и видео",
            "ユーザーが選んだ写真と動画",
            "사용자가 선택한 사진과 동영상"
        )
        "READ_PHONE_NUMBERS" -> pickLocalized(
            "读取电话号码",
            "Read phone numbers",
            "قراءة أرقام الهاتف",
            "Ler números de telefone",
            "Leer números de teléfono",
            "Lire les numéros",
            "Telefonnummern lesen",
            "Чтение номеров",
            "電話番号の読み取り",
            "전화번호 읽기"
        )
        "READ_PHONE_STATE" -> pickLocalized(
            "读取电话状态",
            "Read phone state",
            "قراءة حالة الهاتف",
            "Ler estado do telefone",
            "Leer estado del teléfono",
            "Lire l'état du téléphone",
            "Telefonstatus lesen",
            "Чтение состояния телефона",
            "電話状態の読み取り",
            "전화 상태 읽기"
        )
        "READ_SMS" -> pickLocalized(
            "读取短信",
            "Read SMS",
            "قراءة الرسائل",
            "Ler SMS",
            "Leer SMS",
            "Lire les SMS",
            "SMS lesen",
            "Чтение SMS",
            "SMS の読み取り",
            "SMS 읽기"
        )
        "RECEIVE_BOOT_COMPLETED" -> pickLocalized(
            "开机完成",
            "Boot completed",
            "اكتمال الإقلاع",
            "Inicialização concluída",
            "Arranque completado",
            "Démarrage terminé",
            "Start abgeschlossen",
            "Загрузка завершена",
            "起動完了",
            "부팅 완료"
        )
        "RECEIVE_MMS" -> pickLocalized(
            "接收彩信",
            "Receive MMS",
            "استلام MMS",
            "Receber MMS",
            "Recibir MMS",
            "Recevoir des MMS",
            "MMS empfangen",
            "Получение MMS",
            "MMS の受信",
            "MMS 받기"
        )
        "RECEIVE_SMS" -> pickLocalized(
            "接收短信",
            "Receive SMS",
            "استلام الرسائل",
            "Receber SMS",
            "Recibir SMS",
            "Recevoir des SMS",
            "SMS empfangen",
            "Получение SMS",
            "SMS の受信",
            "SMS 받기"
        )
        "RECEIVE_WAP_PUSH" -> pickLocalized(
            "接收 WAP 推送",
            "Receive WAP push",
            "استلام WAP",
            "Receber WAP push",
            "Recibir WAP push",
            "Recevoir le WAP push",
            "WAP-Push empfangen",
            "Получение WAP",
            "WAP プッシュの受信",
            "WAP 푸시 수신"
        )
        "RECORD_AUDIO" -> pickLocalized(
            "录音",
            "Record audio",
            "تسجيل الصوت",
            "Gravar áudio",
            "Grabar audio",
            "Enregistrer l'audio",
            "Audio aufnehmen",
            "Запись звука",
            "音声の録音",
            "오디오 녹음"
        )
        "REQUEST_DELETE_PACKAGES" -> pickLocalized(
            "请求卸载应用",
            "Request app uninstall",
            "طلب إلغاء التثبيت",
            "Pedir desinstalação",
            "Solicitar desinstalación",
            "Demander la désinstallation",
            "Deinstallation anfragen",
            "Запрос удаления",
            "アンインストールの要求",
            "앱 삭제 요청"
        )
        "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" -> pickLocalized(
            "忽略电池优化",
            "Ignore battery optimizations",
            "تجاهل تحسين البطارية",
            "Ignorar otimização da bateria",
            "Ignorar optimización de batería",
            "Ignorer l'optimisation batterie",
            "Akkuoptimierung ignorieren",
            "Игнорировать оптимизацию батареи",
            "バッテリー最適化を無視",
            "배터리 최적화 무시"
        )
        "REQUEST_INSTALL_PACKAGES" -> pickLocalized(
            "安装未知应用",
            "Install unknown apps",
            "تثبيت تطبيقات غير معروفة",
            "Instalar apps desconhecidos",
            "Instalar apps desconocidas",
            "Installer des apps inconnues",
            "Unbekannte Apps installieren",
            "Установка неизвестных приложений",
            "不明なアプリのインストール",
            "알 수 없는 앱 설치"
        )
        "SCHEDULE_EXACT_ALARM" -> pickLocalized(
            "精确闹钟",
            "Exact alarms",
            "المنبهات الدقيقة",
            "Alarmes exatos",
            "Alarmas exactas",
            "Alarmes exactes",
            "Genaue Alarme",
            "Точные будильники",
            "正確なアラーム",
            "정확한 알람"
        )
        "SEND_SMS" -> pickLocalized(
            "发送短信",
            "Send SMS",
            "إرسال الرسائل",
            "Enviar SMS",
            "Enviar SMS",
            "Envoyer des SMS",
            "SMS senden",
            "Отправка SMS",
            "SMS の送信",
            "SMS 보내기"
        )
        "SYSTEM_ALERT_WINDOW" -> pickLocalized(
            "显示在其他应用上层",
            "Draw over other apps",
            "الظهور فوق التطبيقات",
            "Sobrepor a outros apps",
            "Mostrar sobre otras apps",
            "Afficher par-dessus",
            "Über anderen Apps einblenden",
            "Поверх других приложений",
            "他のアプリの上に表示",
            "다른 앱 위에 표시"
        )
        "USE_BIOMETRIC" -> pickLocalized(
            "生物识别",
            "Biometrics",
            "القياسات الحيوية",
            "Biometria",
            "Biometría",
            "Biométrie",
            "Biometrie",
            "Биометрия",
            "生体認証",
            "생체 인식"
        )
        "USE_EXACT_ALARM" -> pickLocalized(
            "使用精确闹钟",
            "Use exact alarms",
            "استخدام المنبهات الدقيقة",
            "Usar alarmes exatos",
            "Usar alarmas exactas",
            "Utiliser les alarmes exactes",
            "Genaue Alarme verwenden",
            "Использовать точные будильники",
            "正確なアラームを使用",
            "정확한 알람 사용"
        )
        "USE_FINGERPRINT" -> pickLocalized(
            "指纹",
            "Fingerprint",
            "بصمة الإصبع",
            "Impressão digital",
            "Huella",
            "Empreinte",
            "Fingerabdruck",
            "Отпечаток",
            "指紋",
            "지문"
        )
        "USE_FULL_SCREEN_INTENT" -> pickLocalized(
            "全屏意图",
            "Full-screen intent",
            "النية بملء الشاشة",
            "Intenção em tela cheia",
            "Intención a pantalla completa",
            "Intention plein écran",
            "Vollbild-Intent",
            "Полноэкранное намерение",
            "全画面インテント",
            "전체 화면 인텐트"
        )
        "USE_LOCATION_BUTTON" -> pickLocalized(
            "位置按钮",
            "Location button",
            "زر الموقع",
            "Botão de localização",
            "Botón de ubicación",
            "Bouton de position",
            "Standortschaltfläche",
            "Кнопка местоположения",
            "位置情報ボタン",
            "위치 버튼"
        )
        "USE_SIP" -> pickLocalized(
            "使用 SIP",
            "Use SIP",
            "استخدام SIP",
            "Usar SIP",
            "Usar SIP",
            "Utiliser SIP",
            "SIP verwenden",
            "Использовать SIP",
            "SIP を使用",
            "SIP 사용"
        )
        "UWB_RANGING" -> pickLocalized(
            "超宽带测距",
            "UWB ranging",
            "قياس UWB",
            "Medição UWB",
            "Medición UWB",
            "Mesure UWB",
            "UWB-Entfernung",
            "Дальность UWB",
            "UWB 測距",
            "UWB 거리 측정"
        )
        "VIBRATE" -> pickLocalized(
            "振动",
            "Vibrate",
            "الاهتزاز",
            "Vibrar",
            "Vibrar",
            "Vibrer",
            "Vibrieren",
            "Вибрация",
            "バイブ",
            "진동"
        )
        "WAKE_LOCK" -> pickLocalized(
            "唤醒锁",
            "Wake lock",
            "قفل الإيقاظ",
            "Wake lock",
            "Bloqueo de activación",
            "Verrou de réveil",
            "Wakelock",
            "Блокировка пробуждения",
            "スリープ解除ロック",
            "화면 꺼짐 방지"
        )
        "WRITE_CALENDAR" -> pickLocalized(
            "写入日历",
            "Write calendar",
            "كتابة التقويم",
            "Gravar calendário",
            "Escribir calendario",
            "Modifier le calendrier",
            "Kalender schreiben",
            "Запись календаря",
            "カレンダーの書き込み",
            "캘린더 쓰기"
        )
        "WRITE_CALL_LOG" -> pickLocalized(
            "写入通话记录",
            "Write call log",
            "كتابة سجل المكالمات",
            "Gravar registro de chamadas",
            "Escribir registro de llamadas",
            "Modifier le journal d'appels",
            "Anrufliste schreiben",
            "Запись журнала звонков",
            "通話履歴の書き込み",
            "통화 기록 쓰기"
        )
        "WRITE_CONTACTS" -> pickLocalized(
            "写入通讯录",
            "Write contacts",
            "كتابة جهات الاتصال",
            "Gravar contatos",
            "Escribir contactos",
            "Modifier les contacts",
            "Kontakte schreiben",
            "Запись контактов",
            "連絡先の書き込み",
            "연락처 쓰기"
        )
        "WRITE_EXTERNAL_STORAGE" -> pickLocalized(
            "写入外部存储",
            "Write external storage",
            "كتابة التخزين الخارجي",
            "Gravar armazenamento externo",
            "Escribir almacenamiento externo",
            "Écrire le stockage externe",
            "Externen Speicher schreiben",
            "Запись во внешнее хранилище",
            "外部ストレージへの書き込み",
            "외부 저장소 쓰기"
        )
        "WRITE_SETTINGS" -> pickLocalized(
            "修改系统设置",
            "Modify system settings",
            "تعديل إعدادات النظام",
            "Modificar configurações do sistema",
            "Modificar ajustes del sistema",
            "Modifier les paramètres système",
            "Systemeinstellungen ändern",
            "Изменение системных настроек",
            "システム設定の変更",
            "시스템 설정 수정"
        )
        else -> key
    }
}

/**
 * Builds a one-line description of a permission with parts joined by " · ". The first three parts
 * always appear; the rest are added only when they say something the earlier parts do not. Worked
 * example in English: manifest M, addedApi 23, kind DANGEROUS, deprecatedApi 29, requestFromApi
 * 23, requestUntilApi 29, playRestricted false gives "M · Added in API 23 · Dangerous, runtime
 * prompt · Deprecated in API 29, not requested after that". Both request bounds are skipped
 * because they equal the added and deprecated levels.
 */
internal fun exportPermissionIdentity(perm: ExportPerm): String = buildString {
    // The manifest value is appended as it is, with no translation, so this leading part reads the
    // same in every language.
    append(perm.manifest)
    // The separator is a space, a middle dot and a space. It is written only before a part that
    // follows another, so the result never starts or ends with a separator.
    append(" · ")
    // addedApi goes through exportPermApiAdded, so even the number comes wrapped in
    // current-language wording.
    append(exportPermApiAdded(perm.addedApi))
    append(" · ")
    // The kind label is never optional, so every identity line says how the permission is granted.
    append(exportPermKindLabel(perm.kind))
    // A null deprecatedApi adds nothing. Otherwise the separator and the deprecation text are
    // appended together inside let, so a separator never appears without text after it. The
    // builder returned by the chained append is discarded.
    perm.deprecatedApi?.let { append(" · ").append(exportPermDeprecated(it)) }
    // The lower request bound is shown only when it is set and differs from addedApi, since an
    // equal value would repeat the "Added in" part. For example addedApi 23 with requestFromApi 31
    // appends "Requested from API 31" in English. Passing the property straight after the null
    // check relies on Kotlin's smart cast, so it compiles only while that property stays a stable
    // val.
    if (perm.requestFromApi != null && perm.requestFromApi != perm.addedApi) {
        // Separator and text go in one chained call, which keeps them paired in the same way as
        // the deprecation part.
        append(" · ").append(exportPermRequestFrom(perm.requestFromApi))
    }
    // The upper bound is skipped when it equals deprecatedApi, because the deprecation text
    // already says the permission is not requested after that level. With deprecatedApi null and
    // requestUntilApi 33 the check is 33 != null, which is true, so "Not requested from API 33" is
    // appended. The order of these checks fixes the order of the parts: deprecation, then lower
    // bound, then upper bound.
    if (perm.requestUntilApi != null && perm.requestUntilApi != perm.deprecatedApi) {
        append(" · ").append(exportPermRequestUntil(perm.requestUntilApi))
    }
    // The Play mark carries no API number and is the last check, so when playRestricted is true it
    // always ends the line.
    if (perm.playRestricted) {
        append(" · ").append(exportPermPlayMark())
    }
}

/**
 * Returns the localized heading for a permission group. The when is an expression with no else
 * branch, so it must cover every ExportPermGroup constant. Adding a group therefore breaks the
 * build here until a branch is written, which guarantees every group has a title.
 */
internal fun exportPermGroupTitle(group: ExportPermGroup) = when (group) {
    ExportPermGroup.CALENDAR -> pickLocalized("日历", "Calendar", "التقويم", "Calendário", "Calendario", "Calendrier", "Kalender", "Календарь", "カレンダー", "캘린더")
    // This title repeats, letter for letter in all ten languages, the CAMERA title in
    // exportPermissionTitle. The two are separate literals, so editing one leaves the other as it
    // was.
    ExportPermGroup.CAMERA -> pickLocalized("相机", "Camera", "الكاميرا", "Câmera", "Cámara", "Caméra", "Kamera", "Камера", "カメラ", "카메라")
    ExportPermGroup.CONTACTS -> pickLocalized("通讯录", "Contacts", "جهات الاتصال", "Contatos", "Contactos", "Contacts", "Kontakte", "Контакты", "連絡先", "연락처")
    ExportPermGroup.LOCATION -> pickLocalized("位置", "Location", "الموقع", "Localização", "Ubicación", "Localisation", "Standort", "Местоположение", "位置情報", "위치")
    ExportPermGroup.MICROPHONE -> pickLocalized("麦克风", "Microphone", "الميكروفون", "Microfone", "Micrófono", "Microphone", "Mikrofon", "Микрофон", "マイク", "마이크")
    // PHONE and CALL_LOG are separate constants with separate headings, "Phone" and "Call log" in
    // English.
    ExportPermGroup.PHONE -> pickLocalized("电话", "Phone", "الهاتف", "Telefone", "Teléfono", "Téléphone", "Telefon", "Телефон", "電話", "전화")
    ExportPermGroup.CALL_LOG -> pickLocalized("通话记录", "Call log", "سجل المكالمات", "Registro de chamadas", "Registro de llamadas", "Journal d'appels", "Anrufliste", "Журнал звонков", "通話履歴", "통화 기록")
    ExportPermGroup.ACTIVITY -> pickLocalized("身体活动", "Physical activity", "النشاط البدني", "Atividade física", "Actividad física", "Activité physique", "Körperliche Aktivität", "Физическая активность", "身体活動", "신체 활동")
    ExportPermGroup.SENSORS -> pickLocalized("传感器", "Sensors", "المستشعرات", "Sensores", "Sensores", "Capteurs", "Sensoren", "Датчики", "センサー", "센서")
    // SMS keeps the Latin abbreviation in eight of the ten slots; only the Chinese and Arabic
    // slots hold a translated word.
    ExportPermGroup.SMS -> pickLocalized("短信", "SMS", "الرسائل القصيرة", "SMS", "SMS", "SMS", "SMS", "SMS", "SMS", "SMS")
    ExportPermGroup.STORAGE -> pickLocalized("存储与媒体", "Storage and media", "التخزين والوسائط", "Armazenamento e mídia", "Almacenamiento y multimedia", "Stockage et médias", "Speicher und Medien", "Хранилище и медиа", "ストレージとメディア", "저장소와 미디어")
    // One heading covers both nearby devices and network, so everything under NEARBY shares a
    // single title.
    ExportPermGroup.NEARBY -> pickLocalized("附近设备与网络", "Nearby and network", "الأجهزة القريبة والشبكة", "Dispositivos próximos e rede", "Dispositivos cercanos y red", "Appareils proches et réseau", "Nahe Geräte und Netzwerk", "Ближние устройства и сеть", "近くのデバイスとネットワーク", "주변 기기와 네트워크")
    ExportPermGroup.NOTIFICATIONS -> pickLocalized("通知", "Notifications", "الإشعارات", "Notificações", "Notificaciones", "Notifications", "Benachrichtigungen", "Уведомления", "通知", "알림")
    // This group constant is separate from ExportPermKind.SPECIAL below. The two enums are matched
    // by different functions, so a permission's group heading and its kind label never depend on
    // each other.
    ExportPermGroup.SPECIAL -> pickLocalized("特殊访问", "Special access", "وصول خاص", "Acesso especial", "Acceso especial", "Accès spécial", "Sonderzugriff", "Специальный доступ", "特別なアクセス", "특수 접근")
    // The text matches the FOREGROUND_SERVICE title in exportPermissionTitle in every language,
    // but again as separate literals that must be changed in both places to stay equal.
    ExportPermGroup.FOREGROUND -> pickLocalized("前台服务", "Foreground service", "الخدمة الأمامية", "Serviço em primeiro plano", "Servicio en primer plano", "Service de premier plan", "Vordergrunddienst", "Служба переднего плана", "フォアグラウンドサービス", "포그라운드 서비스")
    ExportPermGroup.SYSTEM -> pickLocalized("系统", "System", "النظام", "Sistema", "Sistema", "Système", "System", "Система", "システム", "시스템")
}

/**
 * Returns the label for how a permission is granted; exportPermissionIdentity puts it third in
 * every line. Like the group titles it is an exhaustive when over the three ExportPermKind
 * constants listed, so any new kind needs a branch here before the code compiles.
 */
internal fun exportPermKindLabel(kind: ExportPermKind) = when (kind) {
    // Each label names the kind first and then, after a comma, says where the grant happens: a
    // prompt while the app runs, automatically at install, or a switch the user turns on in system
    // settings.
    ExportPermKind.DANGEROUS -> pickLocalized("危险，运行时弹窗", "Dangerous, runtime prompt", "خطير، نافذة وقت التشغيل", "Perigoso, pedido em tempo de execução", "Peligroso, aviso en tiempo de ejecución", "Dangereux, invite à l'exécution", "Gefährlich, Laufzeitdialog", "Опасное, запрос при запуске", "危険、実行時に確認", "위험, 실행 중 프롬프트")
    ExportPermKind.NORMAL -> pickLocalized("普通，安装即授予，没有弹窗", "Normal, granted at install, no prompt", "عادي، يُمنح عند التثبيت بلا نافذة", "Normal, concedido na instalação, sem aviso", "Normal, se concede al instalar, sin aviso", "Normal, accordé à l'installation, sans invite", "Normal, bei Installation, kein Dialog", "Обычное, при установке, без запроса", "通常、インストール時に付与、確認なし", "일반, 설치 시 부여, 프롬프트 없음")
    // The SPECIAL wording points the user to Settings, unlike the other two kinds, which need no
    // action there.
    ExportPermKind.SPECIAL -> pickLocalized("特殊，到系统设置里打开", "Special, grant in Settings", "خاص، يُمنح من الإعدادات", "Especial, conceder em Configurações", "Especial, conceder en Ajustes", "Spécial, accorder dans Réglages", "Speziell, in den Einstellungen", "Особое, в настройках", "特別、設定で許可", "특수, 설정에서 허용")
}

/**
 * Formats the deprecation part. Each language's string interpolates api, so all ten strings are
 * built on every call and pickLocalized keeps only one. The Korean variant writes ${api} with
 * braces because Kotlin identifiers may contain Hangul letters: without them, "$api부터" would be
 * read as a reference to a name api부터 and fail to compile. For api 29 the English result is
 * "Deprecated in API 29, not requested after that".
 */
internal fun exportPermDeprecated(api: Int) = pickLocalized("API $api 起废弃，之后不再弹窗", "Deprecated in API $api, not requested after that", "أُهمل في API $api ولن يُطلب بعده", "Obsoleto na API $api, sem pedido depois", "Obsoleto en API $api, no se pide después", "Obsolète à l'API $api, plus demandé ensuite", "Veraltet ab API $api, danach kein Dialog", "Устарело в API $api, дальше не запрашивается", "API $api で非推奨、それ以降は確認しない", "API ${api}부터 지원 중단, 이후 요청 안 함")

/**
 * Formats the lower request bound. exportPermissionIdentity calls it only when requestFromApi is
 * set and differs from addedApi. For api 31 the English result is "Requested from API 31"; the
 * Korean variant needs braces for the same reason as in exportPermDeprecated.
 */
internal fun exportPermRequestFrom(api: Int) = pickLocalized("从 API $api 起才请求", "Requested from API $api", "يُطلب من API $api", "Pedido a partir da API $api", "Se pide desde API $api", "Demandé à partir de l'API $api", "Angefragt ab API $api", "Запрос с API $api", "API $api からリクエスト", "API ${api}부터 요청")

/**
 * Formats the upper request bound. The wording names the first level at which the permission is no
 * longer requested, so api 33 reads "Not requested from API 33" in English.
 * exportPermissionIdentity leaves it out when it equals deprecatedApi.
 */
internal fun exportPermRequestUntil(api: Int) = pickLocalized("API $api 起不再请求", "Not requested from API $api", "لا يُطلب من API $api", "Não pedido a partir da API $api", "No se pide desde API $api", "Plus demandé dès l'API $api", "Nicht mehr ab API $api", "Не запрашивается с API $api", "API $api 以降はリクエストしない", "API ${api}부터 요청 안 함")

/**
 * Takes no argument and returns a fixed label. exportPermissionIdentity appends it only for perms
 * whose playRestricted flag is true.
 */
internal fun exportPermPlayMark() = pickLocalized("Play 受限", "Play-restricted", "مقيّد في Play", "Restrito na Play", "Restringido en Play", "Restreint sur Play", "Play-eingeschränkt", "Ограничено Play", "Play 制限", "Play 제한")

/**
 * Returns the localized "no matching permission" message. Like every helper here it reads the
 * language at call time, so a copy stored earlier keeps the old language after a switch.
 */
internal fun exportPermSearchEmpty() = pickLocalized("没有匹配的权限", "No matching permission", "لا يوجد إذن مطابق", "Nenhuma permissão correspondente", "Ningún permiso coincidente", "Aucune permission correspondante", "Keine passende Berechtigung", "Нет подходящего разрешения", "一致する権限がありません", "일치하는 권한 없음")

/**
 * Formats the "added in" part, which always appears in exportPermissionIdentity right after the
 * manifest value. For api 23 the English text is "Added in API 23" and the German text is "Seit
 * API 23". The api value is only interpolated, never checked, so zero or a negative number is
 * shown as given.
 */
internal fun exportPermApiAdded(api: Int): String {
    // The same brace rule as in exportPermDeprecated applies here: the Korean variant uses ${api}
    // because a Hangul letter follows the number directly.
    return pickLocalized(
        "API $api 引入",
        "Added in API $api",
        "أُضيف في API $api",
        "Adicionado na API $api",
        "Añadido en API $api",
        "Ajouté à l'API $api",
        "Seit API $api",
        "Добавлено в API $api",
        "API $api で追加",
        "API ${api}에 추가"
    )
}

/**
 * Selects one of ten translations by the current Strings.lang. Every call site in this file passes
 * the ten values by position, so the order zh, en, ar, pt, es, fr, de, ru, ja, ko is a contract.
 * Reordering these parameters would remap every string with no compile error, since all ten are
 * String. Being private, it can only be called from this file.
 */
private fun pickLocalized(
    zh: String,
    en: String,
    ar: String,
    pt: String,
    es: String,
    fr: String,
    de: String,
    ru: String,
    ja: String,
    ko: String
): String {
    // Strings.lang is read on every call, with no caching, so a language change takes effect the
    // next time any title or label is built. The when has no else branch and is the return value,
    // so it compiles only while these ten branches cover every AppLanguage value. A new language
    // needs a new branch, a new parameter and an extra argument at every call.
    return when (Strings.lang) {
        // Chinese comes first in both the parameter list and the branch list, so zh is the first
        // argument at every call site.
        AppLanguage.CHINESE -> zh
        // English has no fallback role here: each language returns its own argument, and an empty
        // translation would be shown as empty rather than replaced by en.
        AppLanguage.ENGLISH -> en
        // The Arabic argument is returned exactly as passed; this function adds no direction marks
        // or other characters to it.
        AppLanguage.ARABIC -> ar
        AppLanguage.PORTUGUESE -> pt
        AppLanguage.SPANISH -> es
        AppLanguage.FRENCH -> fr
        AppLanguage.GERMAN -> de
        AppLanguage.RUSSIAN -> ru
        AppLanguage.JAPANESE -> ja
        // Korean is last in both lists. Branch order does not change the result, since each
        // language matches exactly one branch.
        AppLanguage.KOREAN -> ko
    }
}
