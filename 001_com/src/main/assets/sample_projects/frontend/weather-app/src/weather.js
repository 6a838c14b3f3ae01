export const forecast = [
  { day: 'Mon', sky: '☀️', high: 24, low: 15 },
  { day: 'Tue', sky: '⛅', high: 22, low: 14 },
  { day: 'Wed', sky: '🌧️', high: 18, low: 12 },
  { day: 'Thu', sky: '⛅', high: 20, low: 13 },
  { day: 'Fri', sky: '☀️', high: 25, low: 16 },
];
